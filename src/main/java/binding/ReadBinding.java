/*
 * Binds the reading-options layout, fragment_read, exposing a TemplateView ad slot and the night,
 * page, resume and start-from-beginning layouts. bind looks up each required child in order and
 * throws a NullPointerException naming the first absent one. The root itself is cast to
 * RelativeLayout and passed as parent, which the constructor accepts but does not store.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.example.urduinkotlan.adUtil.TemplateView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class ReadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout nightLayout;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final LinearLayout resumeLayout;

  @NonNull
  public final LinearLayout startFromBeginingLayout;

  private ReadBinding(@NonNull RelativeLayout rootView, @NonNull TemplateView myTemplate,
      @NonNull LinearLayout nightLayout, @NonNull LinearLayout pageLayout,
      @NonNull RelativeLayout parent, @NonNull LinearLayout resumeLayout,
      @NonNull LinearLayout startFromBeginingLayout) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.nightLayout = nightLayout;
    this.pageLayout = pageLayout;
    this.resumeLayout = resumeLayout;
    this.startFromBeginingLayout = startFromBeginingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to that view's id, for example
    // R.id.resumeLayout when only that child is missing.
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nightLayout;
      LinearLayout nightLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked; a root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.resumeLayout;
      LinearLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.startFromBeginingLayout;
      LinearLayout startFromBeginingLayout = ViewBindings.findChildViewById(rootView, id);
      if (startFromBeginingLayout == null) {
        break missingId;
      }

      return new ReadBinding((RelativeLayout) rootView, myTemplate, nightLayout, pageLayout, parent,
          resumeLayout, startFromBeginingLayout);
    }
    // getResourceName yields the package-qualified name of the missing id, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, so bind always receives the layout root; it is attached
    // with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
