/*
 * Tests for Play. The ready player loads the link's id and adds the fullscreen button, and
 * fullscreen flips orientation and window flags. Back reaches Home when ads load and when they
 * fail, and the banner view exists. Every second video choice shows an interstitial, and
 * extractVideoId reads each link form. openReadyPlayer gets each player test to a ready player.
 */
package norlenex.bollywood.movies

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.ads.AdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.screens.CustomYouTubePlayerListener
import norlenex.bollywood.movies.screens.VideoItemSelectAction
import norlenex.bollywood.movies.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Opens Song One on Play. YouTube's page can't load here, so a listener joined to the screen's player view is made ready with a player double. */
private fun AppTest.openReadyPlayer(loaded: MutableList<String>, isFullscreenState: MutableState<Boolean>) {
    waitForText("Song One")
    rule.onNodeWithText("Song One").performClick()
    // A dynamic proxy records each loadVideo id; boolean methods get false because a primitive
    // return can't be null, and everything else gets null.
    val player = Proxy.newProxyInstance(YouTubePlayer::class.java.classLoader, arrayOf(YouTubePlayer::class.java)) { _, method, args ->
        if (method.name == "loadVideo") loaded += args[0] as String
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as YouTubePlayer
    // Lets Play compose so its YouTubePlayerView exists to be found.
    rule.waitForIdle()
    val view = mutableStateOf(findView(YouTubePlayerView::class.java))
    // The listener gets the screen's real view but its own player state and the fullscreen flag
    // the test holds.
    CustomYouTubePlayerListener(mutableStateOf(null), view, rule.activity, isFullscreenState, mutableStateOf("https://youtu.be/song1aaaaaa"))
        .onReady(player)
}

class PlayTest : AppTest() {

    @Test
    fun readyPlayerLoadsTheVideoOfTheLink() {
        val loaded = mutableListOf<String>()
        openReadyPlayer(loaded, mutableStateOf(false))
        // song1aaaaaa is the id in Song One's youtu.be link.
        assertEquals(listOf("song1aaaaaa"), loaded)
        assertNotNull(rule.activity.findViewById<View>(R.id.fullscreen_button))
    }

    @Test
    fun fullscreenButtonFlipsSizeAndOrientation() {
        val isFullscreenState = mutableStateOf(false)
        openReadyPlayer(mutableListOf(), isFullscreenState)
        val activity = rule.activity
        // The first click enters fullscreen and requests landscape.
        activity.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        assertTrue(isFullscreenState.value)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The configuration change is delivered by hand after switching to landscape qualifiers.
        RuntimeEnvironment.setQualifiers("+land")
        activity.onConfigurationChanged(activity.resources.configuration)
        // In landscape fullscreen the window carries FLAG_FULLSCREEN.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        activity.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        // The second click leaves fullscreen and requests portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun backGoesHomeOnceTheInterstitialIsDismissed() {
        openReadyPlayer(mutableListOf(), mutableStateOf(false))
        rule.onNodeWithText("Back").performClick()
        // Share exists only on Home, so seeing it means back went through.
        waitForText("Share")
    }

    @Test
    fun bannerLoads() {
        waitForText("Songs")
        // With ADS_ON ids the AdView stays in the hierarchy.
        assertNotNull(findView(AdView::class.java))
    }

    @Test
    fun everySecondChoiceShowsAnInterstitial() {
        // Two videos with 11-character ids, so choosing either changes the link.
        val category = VidCatModel("c", listOf(VideosModel("a", "https://youtu.be/aaaaaaaaaaa"), VideosModel("b", "https://youtu.be/bbbbbbbbbbb")))
        val times = mutableStateOf(0)
        val link = mutableStateOf("")
        val loading = Recording()
        // First choice: the counter goes to 1 and no loading is reported.
        VideoItemSelectAction(1, category, rule.activity, times, mutableStateOf(0), link, loading).invoke()
        assertEquals(emptyList<Boolean>(), loading.values)
        VideoItemSelectAction(0, category, rule.activity, times, mutableStateOf(0), link, loading).invoke()
        // Second choice: loading is reported on then off, the counter resets to 0, and the link
        // still switches to the chosen video.
        assertEquals(listOf(true, false), loading.values)
        assertEquals(0, times.value)
        assertEquals("https://youtu.be/aaaaaaaaaaa", link.value)
    }

    /**
     * A MutableState that records every write, so the order of loading reports can be checked.
     */
    private class Recording : MutableState<Boolean> {
        val values = mutableListOf<Boolean>()
        /**
         * Starts false without a record, since only setter calls append.
         */
        override var value = false
            set(value) {
                values += value
                field = value
            }
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
}

class AdsOffTest : AppTest(ADS_OFF) {

    @Test
    fun bannerHidesAndBackGoesOnWhenAdsFailToLoad() {
        openReadyPlayer(mutableListOf(), mutableStateOf(false))
        // Empty ad ids make the banner load fail, so BannerAd removes the AdView.
        assertNull(findView(AdView::class.java))
        // Back must go on even though the interstitial fails to load.
        rule.onNodeWithText("Back").performClick()
        waitForText("Share")
    }
}

class UtilsTest {

    @Test
    fun extractVideoIdReadsTheLinkForms() {
        // Covers a query after the id, v= not as the first parameter, and ids containing _ and -.
        for (link in listOf("https://www.youtube.com/watch?v=abcDEF12_-x&t=3", "https://youtu.be/abcDEF12_-x",
            "https://m.youtube.com/watch?feature=share&v=abcDEF12_-x", "https://www.youtube.com/embed/abcDEF12_-x",
            "https://www.youtube.com/shorts/abcDEF12_-x")) assertEquals(link, "abcDEF12_-x", Utils.extractVideoId(link))
        // A link with no recognised form gives null.
        assertNull(Utils.extractVideoId("https://example.com/video"))
    }
}
