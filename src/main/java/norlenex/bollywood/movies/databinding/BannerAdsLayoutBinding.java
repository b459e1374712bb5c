/*
 * Gives typed access to the banner ad layout. inflate builds the layout and passes its root to
 * bind. bind finds the AdView under that root by id and wraps the root and the AdView together, so
 * callers reach the ad through the adView field.
 */
package norlenex.bollywood.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import norlenex.bollywood.movies.R;

/**
 * The view binding of res/layout/banner_ads_layout.xml.
 */
public final class BannerAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  private BannerAdsLayoutBinding(@NonNull FrameLayout rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so the returned view is the
    // layout's own root and not the parent, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.banner_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.adView;
    // Looks under rootView for the AdView id; a layout variant without it yields null here.
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The failure names the missing id by its resource name rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast holds for this layout's root, a FrameLayout; any other root view throws here.
    return new BannerAdsLayoutBinding((FrameLayout) rootView, adView);
  }
}
