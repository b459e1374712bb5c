/*
 * Shared pieces for Home and Play. VideoItem is a card whose color marks the selected video.
 * BannerAd drops itself after a load failure. AdsLoading is a full-screen loading text shown while
 * the state it is given is true. Callers own and pass in the states.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.utils.AdsManager

@Composable
internal fun VideoItem(video: VideosModel, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Home passes false for every card, so only Play highlights one.
    val color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    Card(onClick, modifier.padding(8.dp), colors = CardDefaults.cardColors(containerColor = color)) {
        Text(video.title, Modifier.padding(12.dp))
    }
}

/**
 * The banner ad; hidden once it fails to load.
 */
@Composable
internal fun BannerAd() {
    // The flag goes to the failure callback; once it turns true, the AndroidViewBinding leaves the
    // composition and the ad view is gone for this screen.
    val bannerAdFailedState = remember { mutableStateOf(false) }
    if (!bannerAdFailedState.value) {
        AndroidViewBinding(BannerAdsBindingInflater, Modifier.fillMaxWidth()) {
            // loadBannerAd reads the unit id from App.settings, which Splash has set before Home
            // or Play can compose.
            AdsManager.loadBannerAd(adView, BannerAdFailureCallback(bannerAdFailedState))
        }
    }
}

@Composable
internal fun AdsLoading(showAdsLoadingState: MutableState<Boolean>) {
    // Callers emit this after their Column, so it is laid over that content in the enclosing
    // Surface.
    if (showAdsLoadingState.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Loading Ad…") }
    }
}
