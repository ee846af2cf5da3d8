/*
 * Binds the splash layout, fragment_splash, checking that its progress bar exists while exposing
 * only the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class SplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the progress bar, but it is not stored, so callers can reach it only through the
   * root.
   */
  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id = R.id.progressBar2;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SplashBinding((RelativeLayout) rootView, progressBar);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here; attachToParent must then be false, because the addView call below
    // would otherwise be made on null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
