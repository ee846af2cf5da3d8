/*
 * Binds the book-reading layout's views into typed fields, so callers avoid repeated lookups.
 * inflate builds the fragment_book layout and delegates to bind. bind looks up each required child
 * by id and either returns a filled instance or throws an exception naming the first absent view.
 * A RelativeLayout with id parent is required during binding but is not kept as a field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.example.urduinkotlan.adUtil.TemplateView;
import com.github.barteksc.pdfviewer.PDFView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class BookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The parent argument is accepted but not stored.
   */
  private BookBinding(@NonNull LinearLayout rootView, @NonNull TextView pageNumberText,
      @NonNull RelativeLayout parent, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull TemplateView adTemplate,
      @NonNull EditText searchEditText, @NonNull Button searchButton,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.pageNumberText = pageNumberText;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.adTemplate = adTemplate;
    this.searchEditText = searchEditText;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and breaks out of the block, id
    // still names the view that was missing.
    int id;
    // This is a labeled block: any break skips the constructor call and falls through to the error
    // below, while completing every lookup returns from inside it.
    missingId: {
      id = R.id.pageNumberText;
      TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.relative_admob;
      // The ad template is found under the id relative_admob, not under a name matching the field.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchGo;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast assumes fragment_book's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new BookBinding((LinearLayout) rootView, pageNumberText, parent, pdfView, progressBar,
          progressBarText, adTemplate, searchEditText, searchButton, searchLayout);
    }
    // For example, if pdfView is absent, id still equals R.id.pdfView, and getResourceName gives
    // its package-qualified name, ending in "id/pdfView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BookBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view, while parent still
    // supplies layout params; attaching afterwards with addView leaves the choice to the caller
    // without changing what bind receives.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
