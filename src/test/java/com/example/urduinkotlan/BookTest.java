/*
 * Tests the book screen reached from the reading menu: opening at the first page or at the page
 * saved under pageNumberSP, the page counter text, the reading-mode and night/day menu items,
 * bookmarking, the page search bar, and Back and Up. Each test starts on the main menu that
 * AppTest leaves, opens the book through a reading-menu entry, and calls idle(0) after jumps so
 * the page-change work posted to the main looper has run before the counter or preferences are
 * checked.
 */
package com.example.urduinkotlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import data.BookmarkStore;

public class BookTest extends AppTest {

    @Test
    public void startOpensBookAtFirstPageAndHidesLoadingText() {
        openBook(R.id.startFromBeginingLayout);
        assertEquals(R.id.bookFragment, destination());
        // The book has 310 pages and pages are zero-based, so the first page is 0.
        assertEquals(310, pdfView().getPageCount());
        assertEquals(0, pdfView().getCurrentPage());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarText).getVisibility());
        // jumpTo takes a zero-based index and the counter shows that same number: index 7 gives
        // "7", not "8".
        pdfView().jumpTo(7);
        idle(0);
        assertEquals("7", text(R.id.pageNumberText));
    }

    @Test
    public void nightAndResumeOpenAtSavedPage() {
        // apply updates the in-memory preferences at once, so the night entry reads 42 when it
        // opens.
        prefs().edit().putInt("pageNumberSP", 42).apply();
        openBook(R.id.nightLayout);
        assertEquals(42, pdfView().getCurrentPage());
        back();
        // Changed after one opening so resume must read the saved page again, giving 17 rather
        // than the earlier 42.
        prefs().edit().putInt("pageNumberSP", 17).apply();
        click(R.id.resumeLayout);
        assertEquals(17, pdfView().getCurrentPage());
        assertEquals("17", text(R.id.pageNumberText));
        // Opened with no arguments bundle, the book screen still opens at the saved page.
        activity.getNavController().navigate(R.id.bookFragment);
        idle(0);
        assertEquals(R.id.bookFragment, destination());
        assertEquals("17", text(R.id.pageNumberText));
    }

    @Test
    public void readingModesReloadAtCurrentPage() {
        openBook(R.id.startFromBeginingLayout);
        pdfView().jumpTo(5);
        idle(0);
        // Each mode reloads the document; checking page 5 after every switch shows the current
        // page is carried into the reload.
        clickMenu(R.id.action_paginatedMode);
        assertFalse(pdfView().isSwipeVertical());
        assertEquals(5, pdfView().getCurrentPage());
        clickMenu(R.id.action_verticalPagination);
        // Vertical pagination is vertical swipe with page snap; scrolling mode then turns snap
        // off.
        assertTrue(pdfView().isSwipeVertical() && pdfView().isPageSnap());
        assertEquals(5, pdfView().getCurrentPage());
        clickMenu(R.id.action_scrollingMode);
        assertFalse(pdfView().isPageSnap());
        assertEquals(5, pdfView().getCurrentPage());
    }

    @Test
    public void nightAndDaySwapMenuItemsAndSaveMode() {
        openBook(R.id.startFromBeginingLayout);
        clickMenu(R.id.action_nightMode);
        // The menu is read from the activity's action bar toolbar, so item visibility reflects the
        // book screen's options menu.
        android.view.Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertFalse(menu.findItem(R.id.action_nightMode).isVisible());
        assertTrue(menu.findItem(R.id.action_dayMode).isVisible());
        // The mode is stored as the strings "night" and "day" under the key "mode".
        assertEquals("night", prefs().getString("mode", null));
        clickMenu(R.id.action_dayMode);
        assertTrue(menu.findItem(R.id.action_nightMode).isVisible());
        assertFalse(menu.findItem(R.id.action_dayMode).isVisible());
        assertEquals("day", prefs().getString("mode", null));
    }

    @Test
    public void addBookmarkAsksAndYesStoresCurrentPageNoCancels() {
        openBook(R.id.startFromBeginingLayout);
        pdfView().jumpTo(9);
        idle(0);
        clickMenu(R.id.add_boookmark);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        // A new BookmarkStore opens the same bookmarks.db the app writes to.
        assertEquals(0, new BookmarkStore(activity).getAllBookmarks().size());
        clickMenu(R.id.add_boookmark);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Yes stores the current index 9 as the text "9".
        assertEquals("9", new BookmarkStore(activity).getAllBookmarks().get(0).getPageNumber());
    }

    @Test
    public void bookmarkMenuItemOpensBookmarkList() {
        openBook(R.id.startFromBeginingLayout);
        clickMenu(R.id.bookmark);
        assertEquals(R.id.bookMarkFragment, destination());
    }

    @Test
    public void searchTogglesBarAndGoReopensBookAtEnteredPage() {
        openBook(R.id.startFromBeginingLayout);
        clickMenu(R.id.search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchLinearLayout).getVisibility());
        // The second press hides the bar again; Go is then pressed while the bar is hidden and
        // still works.
        clickMenu(R.id.search);
        assertEquals(View.GONE, activity.findViewById(R.id.searchLinearLayout).getVisibility());
        ((EditText) activity.findViewById(R.id.searchEditText)).setText("25");
        click(R.id.searchGo);
        // The entered number is saved to pageNumberSP and the book reopens there, as the same
        // zero-based index that jumpTo uses.
        assertEquals(25, prefs().getInt("pageNumberSP", 0));
        assertEquals(25, pdfView().getCurrentPage());
    }

    @Test
    public void goWithNonNumberOnlyShowsToast() {
        openBook(R.id.startFromBeginingLayout);
        // 3 is written first so that an unchanged 3 after Go proves the bad entry saved nothing.
        prefs().edit().putInt("pageNumberSP", 3).apply();
        ((EditText) activity.findViewById(R.id.searchEditText)).setText("12a");
        click(R.id.searchGo);
        assertEquals("Please enter only number", ShadowToast.getTextOfLatestToast());
        assertEquals(3, prefs().getInt("pageNumberSP", 0));
    }

    @Test
    public void backSavesPageResetsModeAndReturnsToReadingMenu() {
        openBook(R.id.startFromBeginingLayout);
        pdfView().jumpTo(6);
        clickMenu(R.id.action_nightMode);
        // Back goes through the interstitial, which the "show" log confirms, saves page 6, and
        // resets the mode to day though night was chosen.
        back();
        assertEquals(R.id.readFragment, destination());
        assertEquals(6, prefs().getInt("pageNumberSP", 0));
        assertEquals("day", prefs().getString("mode", null));
        assertTrue(logs("Ads").contains("show"));
    }

    @Test
    public void upFromBookOpenedInGridReturnsToGrid() {
        openBook(R.id.pageLayout);
        idle(0);
        // The first view with id pdf in the hierarchy is a grid cell's page view; the idle before
        // it lets the grid lay out its cells.
        activity.findViewById(R.id.pdf).performClick();
        idle(0);
        assertEquals(R.id.bookFragment, destination());
        // android.R.id.home is Up; it returns to the grid the book was opened from, not to the
        // reading menu.
        clickMenu(android.R.id.home);
        assertEquals(R.id.pagebyPageFragment, destination());
    }
}
