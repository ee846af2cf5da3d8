package adapters;

import android.content.DialogInterface;

/**
 * Yes in the remove dialog: runs BookmarkRemover for the row's position on the UI thread.
 */
class BookmarkRemoveHandler implements DialogInterface.OnClickListener {
    final BookmarkCancelListener listener;
    final Integer position;

    BookmarkRemoveHandler(BookmarkCancelListener listener, Integer position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is the tag read when the cancel icon was tapped; it is not read again on
        // Yes.
        listener.adapter.activity.runOnUiThread(new BookmarkRemover(this));
    }
}
