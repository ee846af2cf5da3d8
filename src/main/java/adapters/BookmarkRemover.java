/*
 * Deletes one bookmark when run. It reads the bookmark at the handler's position from the
 * adapter's list, deletes it through a BookmarkStore, removes it from the list and refreshes the
 * adapter. It then fires the bookmark screen's self-navigation action.
 */
package adapters;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import data.Bookmark;
import data.BookmarkStore;

class BookmarkRemover implements Runnable{
    final BookmarkRemoveHandler handler;

    BookmarkRemover(BookmarkRemoveHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

        // A new store is created on every run and saved on the adapter, replacing any earlier one.
        handler.listener.adapter.store = new BookmarkStore(handler.listener.adapter.context);
        Bookmark bookmark = (Bookmark) handler.listener.adapter.bookmarks
                .get(handler.position);
        Log.d("positionOFClick", handler.position + "");
        bookmark.getPageNumber();
        handler.listener.adapter.store.deleteBookmark(bookmark);
        // intValue() selects the remove(int) overload; passing the Integer would call
        // remove(Object) and search for an equal element instead.
        handler.listener.adapter.bookmarks.remove(handler.position.intValue());
        handler.listener.adapter.notifyDataSetChanged();

        NavController navController = Navigation.findNavController(handler.listener.adapter.activity, R.id.fragment);
        navController.navigate(R.id.action_bookMarkFragment_self);


    }
}
