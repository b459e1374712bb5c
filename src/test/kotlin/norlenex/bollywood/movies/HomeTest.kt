/*
 * End-to-end checks of Home against the test backend. The categories render, and Splash keeps the
 * backend settings or falls back to the stored row. A click saves a favourite, Share starts a
 * chooser, and an install failure broadcast after recreation gives exactly one toast.
 */
package norlenex.bollywood.movies

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.play.core.install.model.InstallStatus
import norlenex.bollywood.movies.db.entity.SettingsEntity
import norlenex.bollywood.movies.viewmodels.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    @Test
    fun startShowsHomeWithTheBackendCategories() {
        waitForText("Trailer One")
        rule.onNodeWithText("Song Two").assertExists()
        assertEquals("1.0", App.app_version)
    }

    @Test
    fun splashKeepsTheBackendSettingsAndFallsBackToTheStoredRow() {
        // Songs appearing means Splash has finished and App.settings is set.
        waitForText("Songs")
        val expected = SettingsEntity(bannerAdId = "banner-test", interstitialAdId = "interstitial-test")
        assertEquals(expected, App.settings)
        // Port 1 makes the next repository's request fail. Blanking App.settings shows that the
        // fallback brought back the row stored by the first run.
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        App.settings = SettingsEntity()
        val activity = rule.activity
        // A fresh ViewModelStore forces a new SplashViewModel, and so a new DataRepository that
        // reads the changed property.
        val viewModel = ViewModelProvider(ViewModelStore(), activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)[SplashViewModel::class.java]
        // Idling the main looper lets the view model's coroutine advance between checks.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); viewModel.isLoaded.value }
        assertEquals(expected, App.settings)
    }

    @Test
    fun clickedVideoIsSavedAndShownInFavourites() {
        waitForText("Song Two")
        rule.onNodeWithText("Song Two").performClick()
        rule.onNodeWithText("Back").assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Favourites")
        // Two nodes: the card in Favourites and the one in Songs.
        assertEquals(2, rule.onAllNodesWithText("Song Two").fetchSemanticsNodes().size)
    }

    @Test
    fun shareSendsTheStoreLinkInAChooser() {
        waitForText("Share")
        rule.onNodeWithText("Share").performClick()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=norlenex.bollywood.movies"))
    }

    @Test
    fun installFailureShowsOneToastAfterTheActivityIsRecreated() {
        // Recreated first, so a receiver still held by the first activity would give a second
        // toast and fail the count.
        rule.activityRule.scenario.recreate()
        rule.activity.sendBroadcast(Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
            .putExtra("package.name", rule.activity.packageName).putExtra("install.status", InstallStatus.FAILED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
