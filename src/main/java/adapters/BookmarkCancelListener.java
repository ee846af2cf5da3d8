package adapters;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The cancel icon of a bookmark row: asks first, and Yes removes the bookmark at the position
 * that the row set as the icon's tag.
 */
class BookmarkCancelListener implements View.OnClickListener {
    final BookmarkAdapter adapter;

    BookmarkCancelListener(BookmarkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("Bookmark");
        builder.setMessage("Do you want to remove this bookmark?");
        // The tag must be the Integer position the row set; a tag of any other type throws
        // ClassCastException here, before the dialog shows.
        builder.setPositiveButton("Yes", new BookmarkRemoveHandler(this, (Integer) view.getTag()));
        // No only closes the dialog, and nothing is removed.
        builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
        builder.show();
    }
}
