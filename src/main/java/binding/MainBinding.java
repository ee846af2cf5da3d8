/*
 * Binds the main menu layout, fragment_main, exposing its banner AdView and the download,
 * more-apps, rate, read-book and share entries. bind checks each required child in order and
 * throws a NullPointerException naming the first missing one, and inflate feeds it a detached root
 * that it attaches only on request. Its parent is the root view itself rather than a looked-up
 * child, and the constructor accepts it without storing it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class MainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout moreAppsLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout readBookLayout;

  @NonNull
  public final LinearLayout shareLayout;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout downloadLayout, @NonNull RelativeLayout parent,
      @NonNull LinearLayout moreAppsLayout, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout readBookLayout, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.downloadLayout = downloadLayout;
    this.moreAppsLayout = moreAppsLayout;
    this.rateLayout = rateLayout;
    this.readBookLayout = readBookLayout;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this block leaves id at the view that could not be found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining views are checked, and id is left
      // unchanged.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The more-apps entry uses the id moreapps_layout.
      id = R.id.moreapps_layout;
      LinearLayout moreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.readBookLayout;
      LinearLayout readBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (readBookLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, adView, downloadLayout, parent,
          moreAppsLayout, rateLayout, readBookLayout, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root rather than parent; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
