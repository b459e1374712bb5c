/*
 * Reports the banner ad's outcome through shared Compose state. The flag becomes true when loading
 * fails and false once an ad loads.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.runtime.MutableState
import norlenex.bollywood.movies.utils.AdsManager

internal class BannerAdFailureCallback(private val bannerAdFailedState: MutableState<Boolean>) : AdsManager.AdsCallback {

    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        bannerAdFailedState.value = true
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        bannerAdFailedState.value = false
    }

}
