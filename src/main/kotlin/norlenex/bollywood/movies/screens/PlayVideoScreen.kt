/*
 * Hosts a YouTube player view and the category's videos, tied together by remembered states. The
 * player view is built once with automatic initialization off and initialized with a listener that
 * holds the player, the view and the fullscreen flag. Choosing a video changes videoLinkState, and
 * the effect keyed on it loads the new id. In fullscreen only the player composes; otherwise a
 * Back button, the list and a banner surround it. Back asks for an interstitial and passes the
 * back dispatcher to its callback; the tests show Home returns whether the ad loads or fails.
 */
package norlenex.bollywood.movies.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.utils.AdsManager
import norlenex.bollywood.movies.utils.Utils
import norlenex.bollywood.movies.viewmodels.PlayVideoViewModel

/**
 * Plays the chosen video of the category, with the category's videos below to choose from.
 */
@Composable
fun PlayVideoScreen(category: VidCatModel, index: Int) {
    // The cast throws unless Play is hosted in MainActivity.
    val context = LocalContext.current as MainActivity
    val viewModel: PlayVideoViewModel = viewModel()
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val youtubePlayerState = remember { mutableStateOf<YouTubePlayer?>(null) }
    val playerViewState = remember { mutableStateOf<YouTubePlayerView?>(null) }
    val isFullscreenState = remember { mutableStateOf(false) }
    // Seeded from index only on first composition; later choices live in these states alone.
    val selectedPosState = remember { mutableStateOf(index) }
    val videoLinkState = remember { mutableStateOf(category.videos[index].link) }
    // Counter for VideoItemSelectAction; the tests show every second choice shows an interstitial
    // and resets it to 0.
    val videoClickTimesState = remember { mutableStateOf(0) }
    val showAdsLoadingState = remember { mutableStateOf(false) }
    // Remembered so initialize and the dispose effect get the same listener across recompositions.
    val listener = remember {
        CustomYouTubePlayerListener(youtubePlayerState, playerViewState, context, isFullscreenState, videoLinkState)
    }
    // Keyed on Unit, so it is set up once when Play appears, and the result VideoPlayDisposeEffect
    // builds runs when Play leaves the composition.
    DisposableEffect(Unit) { VideoPlayDisposeEffect(listener, playerViewState) }
    // A chosen video is loaded once the player is ready (before that, onReady loads it).
    LaunchedEffect(videoLinkState.value) {
        // A link with no recognisable id loads nothing; a youtu.be link with an 11-character id
        // loads that id from 0 seconds.
        Utils.extractVideoId(videoLinkState.value)?.let { youtubePlayerState.value?.loadVideo(it, 0f) }
    }
    Column(Modifier.fillMaxSize()) {
        if (!isFullscreenState.value) {
            TextButton(onClick = {
                AdsManager.showInterstitialAdWithLoading(context, VideoPlayAdsBackCallback(showAdsLoadingState, backPressedDispatcher))
            }) { Text("Back") }
        }
        AndroidView(
            factory = {
                YouTubePlayerView(it).apply {
                    // Off because initialize is called by hand with controls(0), which hides
                    // YouTube's own controls; the tests show the ready listener adds the
                    // fullscreen button.
                    enableAutomaticInitialization = false
                    // Stored before initialize, so the listener finds the view when the player
                    // becomes ready.
                    playerViewState.value = this
                    initialize(listener, IFramePlayerOptions.Builder().controls(0).build())
                }
            },
            modifier = if (isFullscreenState.value) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
        )
        if (!isFullscreenState.value) {
            val videos = category.videos
            LazyColumn(Modifier.weight(1f)) {
                items(videos.size, IndexedItemKey({ position, _ -> position }, videos), IndexedItemContentType(videos)) { position ->
                    VideoItem(videos[position], position == selectedPosState.value, Modifier.fillMaxWidth()) {
                        // The chosen video is saved on every choice, whether or not an ad is
                        // shown.
                        VideoItemSelectAction(position, category, context, videoClickTimesState, selectedPosState, videoLinkState, showAdsLoadingState).invoke()
                        viewModel.addToFav(videos[position])
                    }
                }
            }
            BannerAd()
        }
    }
    AdsLoading(showAdsLoadingState)
}
