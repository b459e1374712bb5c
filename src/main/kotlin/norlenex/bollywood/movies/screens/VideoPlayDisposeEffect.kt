package norlenex.bollywood.movies.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Ties a player listener to the player view held in state, so the listener is removed when the
 * effect is disposed.
 */
internal class VideoPlayDisposeEffect(private val listener: CustomYouTubePlayerListener, private val playerViewState: MutableState<YouTubePlayerView?>) :
    DisposableEffectResult {
    /**
     * Always called when a [DisposableEffect]'s keys change _and_ when leaving the composition.
     * This should be used to remove effects and remove listeners, for example. If you do not need
     * to have side-effects to clean up, return an [DisposableEffectResult] that does nothing
     * like so:
     *
     * ```
     * DisposableEffect(Unit) {
     *   listenToChanges()
     *   object : DisposableEffectResult {
     *     override fun dispose() {
     *       unlistenToChanges()
     *     }
     *   }
     * }
     * ```
     */
    override fun dispose() {
        // Reads the view at dispose time, not at creation. If the state is null by then, nothing
        // is removed.
        playerViewState.value?.removeYouTubePlayerListener(listener)
    }

}
