/*
 * Inflates custom_player_ui without a parent and exposes its root for the player view to add. A
 * click on the fullscreen button goes to a listener set later.
 */
package norlenex.bollywood.movies.utils

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bollywood.movies.R

/**
 * The player's own controls: a fullscreen button over the video.
 */
class CustomPlayerUiController(view: YouTubePlayerView, private val player: YouTubePlayer) {

    val rootView: View = View.inflate(view.context, R.layout.custom_player_ui, null)

    fun setFullscreenButtonClickListener(listener: () -> Unit) {
        // The !! throws if the layout lacks fullscreen_button.
        rootView.findViewById<View>(R.id.fullscreen_button)!!.setOnClickListener { listener() }
    }
}
