/*
 * Tests the page grid and the bookmark list. Bookmarks are written straight to the store before
 * the list screen opens, because the list's adapter is built from the store when the fragment's
 * view is created. Rows and cells are reached as children of the ListView or GridView, which
 * Robolectric has laid out by the time the idle in each click finishes.
 */
package com.example.urduinkotlan;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

import data.Bookmark;
import data.BookmarkStore;

public class ListsTest extends AppTest {

    private void addBookmarks(String... pages) {
        for (String page : pages) {
            // Each page gets its own insert, so duplicate pages become separate rows with their
            // own ids.
            Bookmark bookmark = new Bookmark();
            bookmark.setPageNumber(page);
            new BookmarkStore(activity).save(bookmark);
        }
    }

    private ListView bookmarkList() {
        // The main menu's downloadLayout entry opens the bookmark list; it has to be called after
        // the bookmarks are added.
        click(R.id.downloadLayout);
        return activity.findViewById(R.id.listView);
    }

    @Test
    public void gridShowsNumberedPagesAndTapOpensBookAtThatPage() {
        openBook(R.id.pageLayout);
        GridView grid = activity.findViewById(R.id.gridview);
        // 309 cells for a 310-page book: cell 3 is labelled "Page Number : 4" and opens the book
        // at index 4, so cell i stands for index i+1.
        assertEquals(309, grid.getAdapter().getCount());
        View cell = grid.getChildAt(3);
        assertEquals("Page Number : 4", ((TextView) cell.findViewById(R.id.textViewPageNumber)).getText());
        PDFView page = cell.findViewById(R.id.pdf);
        // Each cell's PDF view renders a single page of its own.
        assertEquals(1, page.getPageCount());
        page.performClick();
        idle(0);
        assertEquals(R.id.bookFragment, destination());
        assertEquals(4, pdfView().getCurrentPage());
    }

    @Test
    public void bookmarkRowOpensBookAndBackReturnsToList() {
        addBookmarks("12", "30");
        // Child 1 is the second bookmark added, "30", since rows follow insertion order.
        View row = bookmarkList().getChildAt(1);
        assertEquals("Page Number : 30", ((TextView) row.findViewById(R.id.bookmarkPageNumber)).getText());
        row.performClick();
        idle(0);
        // The stored text "30" opens the book at index 30.
        assertEquals(30, pdfView().getCurrentPage());
        back();
        assertEquals(R.id.bookMarkFragment, destination());
    }

    @Test
    public void cancelIconRemovesThatBookmarkAndNoOther() {
        // Two rows share page "5"; removing row 1 must leave [5, 8], which holds only if deletion
        // goes by row id and not by page.
        addBookmarks("5", "5", "8");
        bookmarkList().getChildAt(1).findViewById(R.id.cancelBookmark).performClick();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("[5, 8]", new BookmarkStore(activity).getAllBookmarks().stream()
                .map(Bookmark::getPageNumber).collect(Collectors.toList()).toString());
        ListView list = activity.findViewById(R.id.listView);
        // The list's own adapter drops the row too, not only the store.
        assertEquals(2, list.getAdapter().getCount());
    }
}
