// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// AdsManager and banner_ads_layout use. An ad loads when its unit id is set and fails to load when
// it is empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val message: String)

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}

/** Shows the text that its layout gives it in place of a banner. */
class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var adUnitId = ""
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        if (adUnitId.isEmpty()) adListener?.onAdFailedToLoad(LoadAdError("no ad unit id"))
        else adListener?.onAdLoaded()
    }
}
