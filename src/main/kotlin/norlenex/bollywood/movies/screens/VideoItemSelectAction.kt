/*
 * Selection handler for a video in a category: it counts selections, stores the chosen position
 * and link in shared state, and shows an interstitial ad on every second selection while mirroring
 * its loading status into showAdsLoadingState.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.runtime.MutableState
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.utils.AdsManager

internal class VideoItemSelectAction(
    private val index: Int,
    private val category: VidCatModel,
    private val context: MainActivity,
    private val videoClickTimesState: MutableState<Int>,
    private val selectedPosState: MutableState<Int>,
    private val videoLinkState: MutableState<String>,
    private val showAdsLoadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        videoClickTimesState.value++
        selectedPosState.value = index
        videoLinkState.value = category.videos[index].link
        // Show an interstitial ad on every second video selection
        if (videoClickTimesState.value % 2 == 0) {
            // Resetting to 0 keeps the counter at 0 or 1 between calls, so selections 2, 4 and 6
            // each trigger an ad.
            videoClickTimesState.value = 0
            AdsManager.showInterstitialAdWithLoading(context, object : AdsManager.AdsCallback {
                override fun loadingStatus(isLoading: Boolean) {
                    super.loadingStatus(isLoading)
                    showAdsLoadingState.value = isLoading
                }
            })
        }
    }
}
