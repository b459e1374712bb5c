/*
 * Click handler that records the video at index as the add-to-favourites target. It then shows an
 * interstitial ad and mirrors the ad's loading status into showAdsLoadingState.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.runtime.MutableState
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.utils.AdsManager

internal class VideoClickAction(
    private val category: VidCatModel,
    private val index: Int,
    private val context: MainActivity,
    private val addToFavState: MutableState<VideosModel?>,
    private val showAdsLoadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Set before the ad request, so it is recorded whatever the ad's outcome.
        addToFavState.value = category.videos[index]

        AdsManager.showInterstitialAdWithLoading(context, object : AdsManager.AdsCallback {
            override fun loadingStatus(isLoading: Boolean) {
                super.loadingStatus(isLoading)
                showAdsLoadingState.value = isLoading

            }
        })
    }
}
