/*
 * Sets up the YouTube player once it is ready: it stores the player in shared state, attaches a
 * custom control UI with a fullscreen toggle, and starts the current video link if there is one.
 * The player view must already be in playerViewState before onReady runs, since it is dereferenced
 * with !!. The fullscreen toggle flips isFullscreenState and changes both the view size and the
 * activity orientation together, so the three stay in step.
 */
package norlenex.bollywood.movies.screens

import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.utils.CustomPlayerUiController
import norlenex.bollywood.movies.utils.Utils

internal class CustomYouTubePlayerListener(
    private val youtubePlayerState: MutableState<YouTubePlayer?>,
    private val playerViewState: MutableState<YouTubePlayerView?>,
    private val context: MainActivity,
    private val isFullscreenState: MutableState<Boolean>,
    private val videoLinkState: MutableState<String>,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
            // Stored first because the custom UI controller below reads the player back from this
            // state.
            youtubePlayerState.value = youTubePlayer

            val customPlayerUi =
                CustomPlayerUiController(
                    playerViewState.value!!,
                    youtubePlayerState.value!!
                )

            customPlayerUi.setFullscreenButtonClickListener {
                if (isFullscreenState.value) {
                    isFullscreenState.value = false
                    playerViewState.value!!.wrapContent()
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    isFullscreenState.value = true
                    playerViewState.value!!.matchParent()
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            playerViewState.value!!.setCustomPlayerUi(customPlayerUi.rootView)

            // An empty link skips loading; otherwise extractVideoId must return non-null or this
            // throws, and playback starts at 0 seconds.
            if (videoLinkState.value.isNotEmpty()) {
                youtubePlayerState.value?.loadVideo(
                    Utils.extractVideoId(videoLinkState.value)!!,
                    0f
                )
            }

    }
}
