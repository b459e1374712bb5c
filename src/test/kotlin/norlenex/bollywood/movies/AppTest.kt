/*
 * Runs the app under Robolectric against an in-process HTTP server that answers /settings and
 * /categories. TestBackend starts before the activity rule, so backend.url is set when Hilt
 * provides the first repository. Subclasses pick ads on or off through the settings string. They
 * wait for text to appear and find Android views by walking the window.
 */
package norlenex.bollywood.movies

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * Non-empty ad ids, which tests expect to find again in App.settings.
 */
const val ADS_ON = """{"banner_ad_id": "banner-test", "interstitial_ad_id": "interstitial-test"}"""
const val ADS_OFF = """{"banner_ad_id": "", "interstitial_ad_id": ""}"""
/**
 * One link per form extractVideoId accepts, except /v/, each with an 11-character id.
 */
const val CATEGORIES = """[
  {"name": "Songs", "videos": [{"title": "Song One", "link": "https://youtu.be/song1aaaaaa"},
    {"title": "Song Two", "link": "https://www.youtube.com/watch?v=song2aaaaaa"},
    {"title": "Song Three", "link": "https://www.youtube.com/embed/song3aaaaaa"}]},
  {"name": "Trailers", "videos": [{"title": "Trailer One", "link": "https://www.youtube.com/shorts/trail1aaaaa"}]}
]"""

/** The test's own backend, serving the given settings and CATEGORIES; backend.url points the app at it. */
class TestBackend(private val settings: String) : ExternalResource() {
    /**
     * Port 0 lets the system pick a free port, read back in before.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    override fun before() {
        server.createContext("/settings") { respond(it, settings) }
        server.createContext("/categories") { respond(it, CATEGORIES) }
        server.start()
        // Ends with a slash because DataRepository joins paths without one.
        System.setProperty("backend.url", "http://127.0.0.1:${server.address.port}/")
    }

    override fun after() = server.stop(0)

    private fun respond(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        // use closes the response body, which completes the exchange.
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Starts the app through MainActivity, as Hilt joins it, against the test's own backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(settings: String = ADS_ON) {
    /**
     * Order 0 starts the backend before the order 1 rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val backend = TestBackend(settings)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Depth-first from the decor view; the first view of the type wins, and null when none
     * matches.
     */
    fun <T : View> findView(type: Class<T>, view: View = rule.activity.window.decorView): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(type, view.getChildAt(it)) }
        else -> null
    }
}
