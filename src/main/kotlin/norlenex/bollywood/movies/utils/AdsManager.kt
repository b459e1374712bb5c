/*
 * Connects the screens to Google Mobile Ads: a banner loaded into a given AdView, and an
 * interstitial loaded on demand and shown at once. Results go to an AdsCallback, and every one of
 * its methods defaults to doing nothing, so callers override only what they need. Unit ids are
 * read from App.settings at each call, so the settings must be set before any ad loads.
 */
package norlenex.bollywood.movies.utils

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import norlenex.bollywood.movies.App

/**
 * Loads the banner and interstitial ads with the unit ids in App.settings.
 */
object AdsManager {

    interface AdsCallback {
        fun loadingStatus(isLoading: Boolean) {}
        fun onAdLoaded() {}
        fun onAdFailedToLoad() {}
        fun onAdDismissed() {}
    }

    fun loadBannerAd(adView: AdView, callback: AdsCallback) {
        // With an empty id, as in the ADS_OFF test settings, the load fails and the callback's
        // failure path hides the banner.
        adView.adUnitId = App.settings.bannerAdId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = callback.onAdLoaded()
            override fun onAdFailedToLoad(error: LoadAdError) = callback.onAdFailedToLoad()
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Reports loading while the ad loads, then shows it: dismissed or failed to load is reported.
     */
    fun showInterstitialAdWithLoading(activity: Activity, callback: AdsCallback) {
        callback.loadingStatus(true)
        // Nothing is cached: each call starts a new load, so every show waits on the network.
        InterstitialAd.load(activity, App.settings.interstitialAdId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // loadingStatus(false) comes first on both paths, so the loading text is gone
                    // before the ad shows or the caller moves on.
                    callback.loadingStatus(false)
                    callback.onAdLoaded()
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = callback.onAdDismissed()
                    }
                    // Shown on the activity passed in, which must still be alive when the load
                    // finishes.
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.loadingStatus(false)
                    callback.onAdFailedToLoad()
                }
            })
    }
}
