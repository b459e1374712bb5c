/*
 * Function object that inflates the banner ad view binding. It passes the inflater, optional
 * parent and attach flag straight to the generated inflate method.
 */
package norlenex.bollywood.movies.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import norlenex.bollywood.movies.databinding.BannerAdsLayoutBinding

internal object BannerAdsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BannerAdsLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerAdsLayoutBinding {
        return BannerAdsLayoutBinding.inflate(inflater,parent,attachToParent)
    }
}
