/*
 * Ad callback that mirrors loading into showAdsLoadingState and performs back navigation after the
 * ad is dismissed or fails to load.
 */
package norlenex.bollywood.movies.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import norlenex.bollywood.movies.utils.AdsManager

internal class VideoPlayAdsBackCallback(
    private val showAdsLoadingState: MutableState<Boolean>,
    private val backPressedDispatcher: OnBackPressedDispatcher?
) : AdsManager.AdsCallback {

    override fun loadingStatus(isLoading: Boolean) {
        super.loadingStatus(isLoading)
        showAdsLoadingState.value = isLoading
    }

    override fun onAdDismissed() {
        backPressedDispatcher?.onBackPressed()
    }

    /**
     * A null dispatcher makes both navigation calls no-ops.
     */
    override fun onAdFailedToLoad() {
        backPressedDispatcher?.onBackPressed()
    }
}
