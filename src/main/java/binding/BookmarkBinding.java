/*
 * Binds the bookmark screen's title text and list view from fragment_book_mark, failing fast with
 * a NullPointerException that names the first required view not found. inflate inflates detached
 * and attaches only on request, so bind receives the layout's own root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public final class BookmarkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final ListView listView;

  private BookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkText,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.bookmarkText = bookmarkText;
    this.listView = listView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside the labeled block; a break leaves id set to the failing
    // view's id for the message below.
    missingId: {
      id = R.id.bookmarkText;
      TextView bookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkText == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BookmarkBinding((LinearLayout) rootView, bookmarkText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
