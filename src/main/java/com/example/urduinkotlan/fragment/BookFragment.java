/*
 * Shows a PDF book, loaded from an app asset, in a viewer with a page counter, a page-jump search
 * bar, bookmarking, a viewing-mode menu and ads. onCreateView reads the "pageNumber" argument as
 * an opening mode and reads a stored page from the "my-pref" preferences, picks the start page
 * from them and loads the viewer. Each load registers callbacks that hide the loading views and
 * copy the viewer's current page into the counter. Menu actions reload the same asset at the
 * current page with other swipe, snap or night settings and save state under "mode", "flag" and
 * "pageNumberSP". A page jump stores the page and navigates to this same fragment with the
 * "resume" mode, and leaving through home or back saves the page and routes through the
 * interstitial helper to a screen chosen by the opening mode.
 */
package com.example.urduinkotlan.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import adconfig.AdIds;
import ads.InterstitialHelper;
import binding.BookBinding;
import data.Bookmark;
import data.BookmarkStore;

import java.util.ArrayList;

public final class BookFragment extends Fragment {
    /**
     * Created in onCreateView and used by the bookmark dialog's Yes handler to save pages.
     */
    private BookmarkStore bookmarkStore;
    /**
     * Set in onCreateView and cleared in onDestroyView, so views are reachable only between those
     * two calls.
     */
    private BookBinding binding;

    /**
     * Opening mode taken from the arguments. It decides which load branch runs in onCreateView and
     * which screen navigateBack goes to, and the initial "night" is replaced there.
     */
    private String openMode = "night";
    /**
     * Points at the "my-pref" preferences. It is assigned in onCreateView and assigned again, with
     * a new editor, in navigateBack.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * Menu handed to onCreateOptionsMenu. The night and day items read it to swap which of the two
     * entries is visible.
     */
    private Menu menu;
    /**
     * Either "day" or "night". It is written to preferences under "mode" after a day or night
     * switch and on exit.
     */
    private String mode;
    /**
     * Search bar state mirrored under the "flag" key, 1 or 0.
     */
    private int searchFlag;
    /**
     * Target page for the page and bookmark openings. onCreateView replaces the initial 10 with
     * the argument, or with 1.
     */
    private int pageByPageNumber = 10;
    public static final Companion companion = new Companion();
    /**
     * Helper built in onCreate that loads the back interstitial. navigateBack navigates only
     * through it.
     */
    private InterstitialHelper interstitialAd;
    private com.appbrain.f_2 adBanner;

    /**
     * Second helper, built per view, that fills the adTemplate view with a native ad.
     */
    private InterstitialHelper nativeAd;
    /**
     * Back handler registered in onCreate. It leaves through navigateBack.
     */
    public OnBackPressedCallback callback;


    /**
     * Page-change callback for the snapping vertical layout. It ignores its arguments and shows
     * the viewer's getCurrentPage instead, so the counter shows whatever index the viewer reports.
     */
    private static final void updatePageNumberOnVerticalScroll(final BookFragment this$0, int page, int pageCount) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }

    /**
     * Yes handler of the bookmark dialog. It reads the current page when Yes is tapped, not when
     * the menu item was chosen, stores it as a decimal string in a new Bookmark and logs it before
     * and after saving.
     */
    private static final void onBookmarkConfirmed(final BookFragment this$0, DialogInterface dialogInterface, int i) {
        final int currentPage = this$0.getBinding().pdfView.getCurrentPage();
        Bookmark bookmark = new Bookmark();
        bookmark.setPageNumber(String.valueOf(currentPage));
        Log.d("pageNumber", bookmark.getPageNumber() + "");
        this$0.getBookmarkStore().save(bookmark);
        Log.d("pageNumber", "" + currentPage);
    }

    /**
     * No handler. It only closes the dialog, so nothing is saved.
     */
    private static final void onBookmarkCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Every view access in this class goes through here.
     */
    private BookBinding getBinding() {
        return this.binding;
    }


    /**
     * onLoad callback for the resume branch. The progress bar is hidden only if the layout has
     * one, the text is always hidden, and the page count is unused.
     */
    private static final void hideLoadingOnResume(final BookFragment this$0, int i) {
        if (this$0.getBinding().progressBar != null) {
            this$0.getBinding().progressBar.setVisibility(View.GONE);
        }
        this$0.getBinding().progressBarText.setVisibility(View.GONE);
    }

    /**
     * Page-change callback for the resume load. It shows the viewer's current page in the counter.
     */
    private static final void updatePageNumberOnResume(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }

    /**
     * Same as hideLoadingOnResume, for the bookmark load.
     */
    private static final void hideLoadingOnBookmark(final BookFragment this$0, int i) {
        if (this$0.getBinding().progressBar != null) {
            this$0.getBinding().progressBar.setVisibility(View.GONE);
        }
        this$0.getBinding().progressBarText.setVisibility(View.GONE);
    }

    /**
     * Counter update for the bookmark load.
     */
    private static final void updatePageNumberOnBookmark(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }


    /**
     * Callback passed into the banner builder chain. It reads adBanner and skips the call while
     * that field is still null.
     */
    private static final void showAdBanner(final BookFragment this$0) {
        com.appbrain.f_2 newAd = this$0.adBanner;
        if (newAd != null) {
            newAd.i(this$0.getActivity());
        }
    }

    /**
     * Search button handler. For the text "25" it stores 25 under pageNumberSP, marks the bundle
     * "resume" and navigates to this fragment again. The new onCreateView finds none of start,
     * page or bookmark, so pn stays the stored 25 and the resume branch loads page 25.
     */
    private static final void goToEnteredPage(BookFragment this$0, Bundle bundle, NavController navController, View view) {
        try {
            // Empty or non-numeric text, such as "12a", throws here before anything is stored, so
            // the catch below only shows a toast.
            Integer searchPN = Integer.valueOf(this$0.getBinding().searchEditText.getText().toString());
            this$0.getEditor().putInt("pageNumberSP", searchPN);
            this$0.getEditor().apply();
            // One bundle is reused across taps, and every tap overwrites the same key.
            bundle.putString("pageNumber", "resume");
            if (navController != null) {
                // The self action rebuilds this fragment, and it is this rebuild that reads the
                // stored page.
                navController.navigate(R.id.action_bookFragment_self, bundle);
            }
        } catch (NumberFormatException unused) {
            Toast.makeText(this$0.getContext(), "Please enter only number", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * onLoad callback for the page branch. It hides the loading views once the document has
     * loaded.
     */
    private static final void hideLoadingOnPage(final BookFragment this$0, int i) {
        if (this$0.getBinding().progressBar != null) {
            this$0.getBinding().progressBar.setVisibility(View.GONE);
        }
        this$0.getBinding().progressBarText.setVisibility(View.GONE);
    }


    /**
     * Counter update for the page load.
     */
    private static final void updatePageNumberOnPage(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }


    /**
     * Loading views hidden for the start load.
     */
    private static final void hideLoadingOnStart(final BookFragment this$0, int i) {
        if (this$0.getBinding().progressBar != null) {
            this$0.getBinding().progressBar.setVisibility(View.GONE);
        }
        this$0.getBinding().progressBarText.setVisibility(View.GONE);
    }

    /**
     * Counter update for the start load.
     */
    private static final void updatePageNumberOnStart(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }

    /**
     * Loading views hidden for the night load.
     */
    private static final void hideLoadingOnNight(final BookFragment this$0, int i) {
        if (this$0.getBinding().progressBar != null) {
            this$0.getBinding().progressBar.setVisibility(View.GONE);
        }
        this$0.getBinding().progressBarText.setVisibility(View.GONE);
    }

    /**
     * Counter update for the night load.
     */
    private static final void updatePageNumberOnNight(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);

    }


    /**
     * Counter update after the night menu item reloads the document.
     */
    private static final void updatePageNumberOnNightMode(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }

    /**
     * Counter update after the day menu item reloads the document.
     */
    private static final void updatePageNumberOnDayMode(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);

    }

    /**
     * Counter update for the horizontal paginated layout.
     */
    private static final void updatePageNumberOnPaginatedMode(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);

    }

    /**
     * Has no body, so scroll offsets are ignored in scrolling mode.
     */
    private static final void onEmptyScroll(int i, float f) {
    }

    /**
     * Counter update for the continuous scrolling layout.
     */
    private static final void updatePageNumberOnScrollingMode(final BookFragment this$0, int i, int i2) {
        final String pageNumberText = String.valueOf(this$0.getBinding().pdfView.getCurrentPage());
        this$0.getBinding().pageNumberText.setText(pageNumberText);
    }



    /**
     * Cases that only change the layout return from inside the switch. The night and day cases
     * break out instead, so that mode is saved at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                navigateBack();
                return true;
            case R.id.action_scrollingMode: {
                // Reloads the asset starting at the viewer's current page, so switching layout
                // keeps the reader's place.
                PDFView.Configurator pdfViewConfigurator = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true)
                        .onPageScroll((page, positionOffset) -> onEmptyScroll(page, positionOffset))
                        .onPageChange((page, pageCount) -> updatePageNumberOnScrollingMode(this, page, pageCount));
                // Continuous vertical scrolling with no page snap. Like the other two layout
                // items, it loads with nightMode(true).
                pdfViewConfigurator.defaultPage(getBinding().pdfView.getCurrentPage()).swipeHorizontal(false).nightMode(true).load();
                return true;
            }
            case R.id.action_verticalPagination: {
                // Vertical swiping with pageSnap, so a fling settles on a page boundary.
                PDFView.Configurator pdfViewConfigurator2 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true).pageSnap(true);
                pdfViewConfigurator2.defaultPage(getBinding().pdfView.getCurrentPage())
                        .onPageChange((page, pageCount) -> updatePageNumberOnVerticalScroll(this, page, pageCount)).swipeHorizontal(false).nightMode(true).load();
                return true;
            }
            case R.id.action_paginatedMode: {
                // Horizontal swiping, one page across at a time.
                PDFView.Configurator pdfViewConfigurator3 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
                pdfViewConfigurator3.defaultPage(getBinding().pdfView.getCurrentPage())
                        .onPageChange((page, pageCount) -> updatePageNumberOnPaginatedMode(this, page, pageCount)).swipeHorizontal(true).nightMode(true).load();
                return true;
            }

            // Asks before saving. The dialog handlers are defined above as onBookmarkConfirmed and
            // onBookmarkCancelled.
            case R.id.add_boookmark: {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle("Bookmark");
                builder.setMessage("Do you want to bookmark this page?");
                builder.setPositiveButton("Yes", (dialog, which) -> onBookmarkConfirmed(this, dialog, which));
                builder.setNegativeButton("No", (dialog, which) -> onBookmarkCancelled(dialog, which));
                builder.show();
                return true;
            }
            case R.id.bookmark: {

                // Opens the bookmark list directly, without going through the interstitial step
                // that navigateBack uses.
                NavController navigation = NavHostFragment.findNavController(this);
                if (navigation == null) {
                    return true;
                }
                navigation.navigate(R.id.bookMarkFragment);

                return true;
            }
            // Night and day differ only in the value passed to nightMode (true here, false for day). Both
            // swap which of the two menu items is visible.
            case R.id.action_nightMode: {

                // Reloads at the current page with night colors and refreshes the counter on each
                // page change.
                PDFView.Configurator pdfViewConfigurator4 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
                pdfViewConfigurator4.defaultPage(getBinding().pdfView.getCurrentPage())
                        .onPageChange((page, pageCount) -> updatePageNumberOnNightMode(this, page, pageCount)).swipeHorizontal(false).nightMode(true).load();
                // this.menu comes from onCreateOptionsMenu, which must have run before any menu
                // item can be tapped.
                Menu menu = this.menu;
                menu.findItem(R.id.action_nightMode).setVisible(false);
                Menu menu1 = this.menu;
                menu1.findItem(R.id.action_dayMode).setVisible(true);
                // Saved to preferences after the switch, so onPrepareOptionsMenu shows the day
                // item next time.
                this.mode = "night";
                break;
            }
            case R.id.action_dayMode: {
                PDFView.Configurator pdfViewConfigurator5 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
                pdfViewConfigurator5.defaultPage(getBinding().pdfView.getCurrentPage())
                        .onPageChange((page, pageCount) -> updatePageNumberOnDayMode(this, page, pageCount)).swipeHorizontal(false).nightMode(false).load();
                Menu menu3 = this.menu;
                menu3.findItem(R.id.action_nightMode).setVisible(true);
                Menu menu2 = this.menu;
                menu2.findItem(R.id.action_dayMode).setVisible(false);
                this.mode = "day";
                break;
            }
            case R.id.search:

                // searchFlag 1 means the page search bar is hidden, 0 means it is shown
                if (this.searchFlag == 1) {
                    // Shows the bar and records 0. onCreateView resets "flag" to 1 for every new
                    // view, so the bar starts hidden each time.
                    this.searchFlag = 0;
                    SharedPreferences.Editor editor = getEditor();
                    if (editor != null) {
                        editor.putInt("flag", this.searchFlag);
                    }
                    SharedPreferences.Editor editor2 = getEditor();
                    editor2.apply();

                    BookBinding binding = getBinding();
                    LinearLayout searchLayout = binding.searchLayout;
                    searchLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                else {
                    // Hides the bar and records 1, so the next tap shows it again.
                    BookBinding binding = getBinding();
                    LinearLayout searchLayout2 = binding.searchLayout;
                    searchLayout2.setVisibility(View.GONE);
                    this.searchFlag = 1;
                    SharedPreferences.Editor editor3 = getEditor();
                    editor3.putInt("flag", this.searchFlag);
                    SharedPreferences.Editor editor4 = getEditor();
                    editor4.apply();
                    return true;
                }

            default:
                return true;
        }
        // Reached only from the night and day cases. All other cases return inside the switch.
        getEditor().putString("mode", mode);
        getEditor().apply();
        return true;
    }

    public final void setCallback(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    public final void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Runs each time the menu is prepared. It reads "mode", with "day" as the default, and shows
     * only the item that switches away from it. Any value containing "day" counts as day, and
     * anything else counts as night.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String string = sharedPreferences.getString("mode", "day");
        if (string.contains("day")) {
            menu.findItem(R.id.action_dayMode).setVisible(false);
            menu.findItem(R.id.action_nightMode).setVisible(true);
        } else {
            menu.findItem(R.id.action_dayMode).setVisible(true);
            menu.findItem(R.id.action_nightMode).setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }



    // Saves the current page and leaves through the interstitial helper to the screen the book was opened from.
    public final void navigateBack() {
        Context context = getContext();
        SharedPreferences sharedPreferences;
        // Re-reads "my-pref" from the context and replaces both the preferences field and the
        // editor field before writing.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("my-pref", Context.MODE_PRIVATE);
        }
        setSharedPreferences(sharedPreferences);
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        setEditor(edit);
        // The page saved here is what a later resume opening starts on, since onCreateView
        // overrides the stored page only for start, page and bookmark.
        editor.putInt("pageNumberSP", getBinding().pdfView == null ? null : Integer.valueOf(getBinding().pdfView.getCurrentPage()));
        String str = "day";
        // Mode is reset to day on every exit, so the menu starts with the night item offered.
        mode = str;
        editor.putString("mode", mode);
        editor.apply();
        // "page" is tested before "bookmark", so an opening mode holding both goes to the
        // page-by-page screen. Anything else, including start, resume and night, goes to the read
        // screen. With no interstitial helper, none of these branches navigates.
        boolean z = openMode != null && openMode.contains("page");
        if (z) {
            InterstitialHelper mInterstitialAd = this.interstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.navigateTo(R.id.pagebyPageFragment);
            }

        }
        else {

            // Bookmark openings return to the bookmark list.
            boolean book = openMode != null && openMode.contains("bookmark");
            if (book) {

                InterstitialHelper mInterstitialAd = this.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.navigateTo(R.id.bookMarkFragment);
                }
            }

            else {
                // Fallback destination for every other opening mode.
                InterstitialHelper mInterstitialAd = this.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.navigateTo(R.id.readFragment);
                }
            }
        }

    }

    public final BookmarkStore getBookmarkStore() {
        return this.bookmarkStore;
    }

    public final OnBackPressedCallback getCallback() {
        return this.callback;
    }



    public final SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }


    /**
     * Creates the interstitial helper only when both context and activity exist, and starts
     * loading its ad at creation, before navigateBack asks it to navigate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = getContext();
        InterstitialHelper mInterstitialAd = null;
        if (context != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mInterstitialAd = new InterstitialHelper(context, activity);
            }
        }
        this.interstitialAd = mInterstitialAd;
        if (mInterstitialAd != null) {
            mInterstitialAd.loadInterstitialAd(getString(R.string.admobe_intertesial_back_book));
        }

        // Enabled from the start. Each system back press is sent to navigateBack instead of the
        // default pop.
        setCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });


        // Registering with this fragment as the lifecycle owner makes the callback active only
        // while the fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, getCallback());
    }

    /**
     * Keeps the menu so the night and day cases can toggle their items later.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        this.menu = menu;
        menuInflater.inflate(R.menu.book_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated first because every later step, and every viewer callback, reads views through
        // getBinding.
        this.binding = BookBinding.inflate(layoutInflater, viewGroup, false);
        // Makes the host call onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        Context context = getContext();
        InterstitialHelper nativeAdHelper = null;
        if (context != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                nativeAdHelper = new InterstitialHelper(context, activity);
            }
        }
        this.nativeAd = nativeAdHelper;
        if (nativeAdHelper != null) {
            // Fills the adTemplate view of this layout with the native ad.
            nativeAdHelper.loadNativeTemplate(getString(R.string.admobe_native_book), getBinding().adTemplate);
        }

        final NavController navController = NavHostFragment.findNavController(this);

        // Store used by the bookmark dialog. A new one is created with each view.
        this.bookmarkStore = new BookmarkStore(getContext());
        // Builds the banner through the com.appbrain.f_2 chain keyed by AdIds.BOOK_SCREEN, with
        // showAdBanner as the callback.
        adBanner = com.appbrain.f_2.f().j(AdIds.BOOK_SCREEN).n(() -> showAdBanner(this)).i(getContext());

        ArrayList bookmarks = new ArrayList();

        Context context2 = getContext();
        SharedPreferences sharedPreferences;
        if (context2 == null) {

            sharedPreferences = null;
        } else {

            sharedPreferences = context2.getSharedPreferences("my-pref", Context.MODE_PRIVATE);
        }
        // The editor made here is shared by the menu handlers and goToEnteredPage until
        // navigateBack replaces it.
        setSharedPreferences(sharedPreferences);
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        setEditor(edit);
        // Writes 1 and reads it back. Because apply updates the in-memory values at once,
        // searchFlag is 1 here and the first search tap shows the bar.
        searchFlag = 1;
        getEditor().putInt("flag", searchFlag);
        getEditor().apply();
        searchFlag = getSharedPreferences().getInt("flag", 1);
        // INVISIBLE keeps the bar's space in the layout, while the menu toggle later uses GONE.
        getBinding().searchLayout.setVisibility(View.INVISIBLE);
        // Every new view starts in day mode, which matches what onPrepareOptionsMenu then shows.
        mode = "day";
        getEditor().putString("mode", mode);
        getEditor().apply();
        // Stored page, 0 if none. It is kept only for resume and night openings, since the checks
        // below replace it for start, page and bookmark.
        int pn = getSharedPreferences().getInt("pageNumberSP", 0);





        Bundle arguments = getArguments();
        // Opening mode from the "pageNumber" argument, "start" when the key is missing.
        openMode = String.valueOf(arguments == null ? null : arguments.getString("pageNumber", "start"));
        Bundle pageArguments = getArguments();
        // Page passed by the page-by-page and bookmark screens, 1 when it is absent.
        Integer valueOf = pageArguments == null ? 1 : Integer.valueOf(pageArguments.getInt("pageBypageNumber", 1));
        pageByPageNumber = valueOf;
        String str = openMode;
        // The opening mode decides which page the book starts on
        boolean z = str != null && str.contains("start");
        // For example, "start" gives pn 0, and "page" with pageBypageNumber 42 gives 42. "resume"
        // keeps the stored value, such as 25.
        if (z) {
            pn = 0;
        }

        boolean z1 = str != null && str.contains("page");
        if (z1) {
            pn = pageByPageNumber;
        }

        boolean z2 = str != null && str.contains("bookmark");
        if (z2) {
            pn = pageByPageNumber;
        }
        Log.d("pageNumber", "" + pn);
        // Shows pn until the first page-change callback replaces it with the viewer's own page
        // index.
        getBinding().pageNumberText.setText(String.valueOf(pn));
        final Bundle searchBundle = new Bundle();

        // Jumping to a page rebuilds this fragment with the resume mode instead of moving the
        // current viewer.
        getBinding().searchButton.setOnClickListener(view -> goToEnteredPage(this, searchBundle, navController, view));

        // These are separate ifs, not else-ifs. An opening mode holding two of the words would
        // load the document twice, and the last load applies. Each branch differs only in its
        // callbacks, and "night" also passes true to nightMode.
        if (str.contains("page")) {
            PDFView.Configurator configurator = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
            // Opens at pn instead of the first page.
            configurator.defaultPage((pn));
            // The loading views stay visible until this callback runs.
            configurator.onLoad(nbPages -> hideLoadingOnPage(this, nbPages));

            configurator.onPageChange((page, pageCount) -> updatePageNumberOnPage(this, page, pageCount));
            configurator.swipeHorizontal(false);
            configurator.load();
        }
        if (str.contains("start")) {
            PDFView.Configurator configurator2 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
            configurator2.defaultPage((pn));
            configurator2.onLoad(nbPages -> hideLoadingOnStart(this, nbPages));
            configurator2.onPageChange((page, pageCount) -> updatePageNumberOnStart(this, page, pageCount));
            configurator2.swipeHorizontal(false);
            configurator2.load();
        }

        if (str.contains("night")) {
            PDFView.Configurator configurator3 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
            configurator3.defaultPage((pn));
            configurator3.onLoad(nbPages -> hideLoadingOnNight(this, nbPages));
            configurator3.onPageChange((page, pageCount) -> updatePageNumberOnNight(this, page, pageCount));
            configurator3.nightMode(true);
            configurator3.swipeHorizontal(false);
            configurator3.load();
        }
        // "resume" is the mode that goToEnteredPage sets, so a page jump arrives here with pn read
        // from pageNumberSP.
        if (str.contains("resume")) {
            PDFView.Configurator configurator4 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
            configurator4.defaultPage((pn));
            configurator4.onLoad(nbPages -> hideLoadingOnResume(this, nbPages));
            configurator4.onPageChange((page, pageCount) -> updatePageNumberOnResume(this, page, pageCount));
            configurator4.swipeHorizontal(false);
            configurator4.load();
        }
        if (str.contains("bookmark")) {
            PDFView.Configurator configurator5 = getBinding().pdfView.fromAsset(getString(R.string.book_name) + ".pdf").enableSwipe(true);
            configurator5.defaultPage((pn));
            configurator5.onLoad(nbPages -> hideLoadingOnBookmark(this, nbPages));
            configurator5.onPageChange((page, pageCount) -> updatePageNumberOnBookmark(this, page, pageCount));
            configurator5.swipeHorizontal(false);
            configurator5.load();
        }
        // Root of the binding inflated at the top of this method.
        return getBinding().getRoot();

    }

    /**
     * The binding is dropped with the view, so a new view inflates a fresh one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Has no members. Its constructor is private, and the static companion field holds the one
     * instance this code creates.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
