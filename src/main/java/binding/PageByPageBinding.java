/*
 * Binds fragment_pageby_page, whose single required child is a GridView, to a typed holder.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class PageByPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private PageByPageBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageByPageBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing grid throws immediately,
    // named by its resource name.
    int id = R.id.gridview;
    GridView gridView = ViewBindings.findChildViewById(rootView, id);

    if (gridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout; a root of another type throws ClassCastException.
    return new PageByPageBinding((LinearLayout) rootView, gridView);
  }

  @NonNull
  public static PageByPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind gets the layout root; addView attaches it
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.fragment_pageby_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
