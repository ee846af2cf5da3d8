/*
 * Shows the home screen: a banner ad plus five tappable rows that open the reading screen (behind
 * an interstitial), the bookmarks screen, a share chooser, the app's store page and a developer
 * page. Each time the view is created a native ad is requested and kept in a field. The exit
 * dialog, opened by the back button or the toolbar home item, shows that ad if one has loaded. The
 * dialog's negative button destroys the kept ad and requests a new one, and its positive button
 * destroys it and brings the launcher forward. The kept ad is destroyed when it is replaced and
 * when the fragment is destroyed.
 */
package com.example.urduinkotlan.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.example.urduinkotlan.adUtil.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import java.util.Objects;

import ads.InterstitialHelper;
import ads.TemplateStyle;

import binding.MainBinding;

import app.navigation.actions.MainFragmentActions;

public final class MainFragment extends Fragment {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
   * exists.
   */
  private MainBinding binding;
  private InterstitialHelper interstitialHelper;
  /**
   * The fragment owns this ad: setNativeAd destroys the previous one before storing a new one, and
   * onDestroy releases it.
   */
  private NativeAd nativeAd;
  public MainFragment() {
    super(R.layout.fragment_main);
  }
  /**
   * Throws NullPointerException if called before onCreateView or after onDestroyView, when binding
   * is null.
   */
  private final MainBinding getBinding() {
    MainBinding mainBinding = binding;
    Objects.requireNonNull(mainBinding);
    return mainBinding;
  }

  /**
   * Requests a native ad asynchronously. On success the ad goes through setNativeAd, which
   * destroys any ad already held. The AdListener overrides nothing, so a failed load leaves the
   * field unchanged.
   */
  private final void loadNativeAd() {
    AdLoader adLoader = new AdLoader.Builder(getContext(), getString(R.string.admobe_native_back))
            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
              @Override
              public final void onNativeAdLoaded(NativeAd nativeAd) {
                Log.d("--->NativeAd", "Native Ad Loaded");
                Activity activity = MainFragment.this.getActivity();
                // If the host activity is already destroyed, nothing can display the ad, so it is
                // released at once instead of being stored.
                if (activity!=null && activity.isDestroyed()) {
                  nativeAd.destroy();
                  Log.d("--->NativeAd", "Native Ad Destroyed");
                } else {
                  MainFragment.this.setNativeAd(nativeAd);
                }
              }
            })
            .withAdListener(new AdListener() {
            })
            .withNativeAdOptions(new NativeAdOptions.Builder().build())
            .build();
    adLoader.loadAd(new AdRequest.Builder().build());
  }
  /**
   * Runs on the dialog's positive button. It destroys and clears the ad before leaving, then
   * starts a HOME intent so the launcher comes to the front; the activity itself is not finished.
   */
  private static final void exitAppOnConfirm(AlertDialog alertDialog, MainFragment mainFragment1, View v){
    alertDialog.dismiss();
    NativeAd nativeAd = mainFragment1.getNativeAd();
    if (nativeAd != null) {
      nativeAd.destroy();
      // The field is cleared directly because setNativeAd(null) would call destroy on the already
      // destroyed ad a second time.
      mainFragment1.nativeAd = null;
    }
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    Activity activity = mainFragment1.getActivity();
    if (activity != null) {
      activity.startActivity(intent);
    }
  }

  /**
   * Runs on the dialog's negative button. It drops the ad that was just shown and requests a fresh
   * one for the next dialog. The new ad arrives asynchronously, so a dialog reopened right away
   * may have no ad.
   */
  private static final void cancelExitAndReloadAd(MainFragment mainFragment1, AlertDialog alertDialog, View v){
    NativeAd nativeAd = mainFragment1.getNativeAd();
    if (nativeAd != null) {
      nativeAd.destroy();
      mainFragment1.nativeAd = null;
    }
    mainFragment1.loadNativeAd();
    alertDialog.cancel();
  }
  /**
   * Navigation goes through the interstitial helper, which decides whether to show its ad before
   * navigating. If onCreateView could not build the helper because context or activity was null,
   * the tap does nothing.
   */
  private static final void navigateToReadFragment(MainFragment mainFragment1, View view){
    NavDirections directions = MainFragmentActions.actionToRead();
    InterstitialHelper interstitialHelper1 = mainFragment1.getInterstitialHelper();
    if (interstitialHelper1 != null) {
      interstitialHelper1.showAdAndNavigate(directions, view);
    }
  }
  /**
   * Navigates straight to the bookmarks screen, with no interstitial.
   */
  private static final void navigateToBookmarks(View view){
    NavDirections directions = MainFragmentActions.actionToBookMark();
    Navigation.findNavController(view).navigate(directions);
  }
  /**
   * Sends the store link for this app's package name as plain text through a chooser. If no
   * activity can take the intent, the exception is swallowed and nothing happens.
   */
  private static final void shareApp(MainFragment mainFragment, View view){
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, "Book value");
    Context context = mainFragment.getContext();
    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
            + (context==null?null:context.getPackageName()));
    try {
      mainFragment.startActivity(Intent.createChooser(intent, "Share"));
    } catch (ActivityNotFoundException activityNotFoundException) {
    }
  }

  private static final void rateApp(MainFragment mainFragment, View view){
    Context context = mainFragment.getContext();
    mainFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id="
            + (context==null?null:context.getPackageName()))));
  }
  private static final void openDeveloperPage(MainFragment mainFragment, View view){
    mainFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item){
    // Only the home item opens the exit dialog, but returning true marks every menu item as
    // handled.
    if (item.getItemId() == android.R.id.home) {
      showExitDialog();
    }
    return true;
  }
  public final InterstitialHelper getInterstitialHelper() {
    return this.interstitialHelper;
  }
  public final NativeAd getNativeAd() {
    return this.nativeAd;
  }
  /**
   * Builds the exit dialog from a custom layout. The ad template starts hidden and is shown with a
   * default style only when an ad is loaded, so the dialog works with no ad. Touching outside does
   * not dismiss it, and its two buttons are wired after it is shown.
   */
  public final void showExitDialog() {
    AlertDialog.Builder exitBuilderDialog = new AlertDialog.Builder(getContext());
    final View dialogView = getLayoutInflater().inflate(R.layout.exit_layout, null);
    final View positiveButtonView = dialogView.findViewById(R.id.id_exit_pos_btm);
    Button positiveButton = (Button) positiveButtonView;
    final View negativeButtonView = dialogView.findViewById(R.id.id_exit_neg_btm);
    Button negativeButton = (Button) negativeButtonView;
    TextView titleView = dialogView.findViewById(R.id.id_exit_title);
    TextView messageView = dialogView.findViewById(R.id.id_exit_message);
    final View templateHolder = dialogView.findViewById(R.id.my_template);
    TemplateView templateView = (TemplateView) templateHolder;
    templateView.setVisibility(View.GONE);
    if (this.nativeAd != null) {
      TemplateStyle.Builder styleBuilder = new TemplateStyle.Builder();
      templateView.setStyles(styleBuilder.build());
      templateView.setVisibility(View.VISIBLE);
      NativeAd loadedAd = this.nativeAd;
      Objects.requireNonNull(loadedAd);
      templateView.setNativeAd(loadedAd);
    }
    titleView.setText("Exit");
    messageView.setText("Do you want to exit?");
    exitBuilderDialog.setView(dialogView);
    final AlertDialog alertDialog = exitBuilderDialog.create();
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.show();
    final MainFragment mainFragment = this;
    positiveButton.setOnClickListener(view -> exitAppOnConfirm(alertDialog, mainFragment, view));
    negativeButton.setOnClickListener(view -> cancelExitAndReloadAd(mainFragment, alertDialog, view));
  }
  /**
   * Destroys the current ad before replacing it. Passing null releases the current ad and leaves
   * the field empty.
   */
  public final void setNativeAd(NativeAd nativeAd) {
    if (this.nativeAd != null) {
      this.nativeAd.destroy();
    }
    this.nativeAd = nativeAd;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The callback is enabled from the start and registered against this fragment's lifecycle.
    // While it is active, back opens the exit dialog instead of leaving the screen.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        MainFragment.this.showExitDialog();
      }
    };
    requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The native ad is requested before the binding exists. This is allowed because the load
    // callback only touches the nativeAd field.
    loadNativeAd();
    this.binding = MainBinding.inflate(inflater, container, false);
    Context context = getContext();
    InterstitialHelper interstitialHelper = null;
    if (context != null) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        interstitialHelper = new InterstitialHelper(context, activity);
      }
    }
    this.interstitialHelper = interstitialHelper;
    if (interstitialHelper != null) {
      // The interstitial is preloaded here so it can be ready when the read row is tapped.
      interstitialHelper.loadInterstitialAd(getString(R.string.admobe_intertesial_read_book));
    }
    // Needed for onOptionsItemSelected to receive the toolbar home item.
    setHasOptionsMenu(true);
    AdRequest adRequest = new AdRequest.Builder().build();
    this.getBinding().adView.loadAd(adRequest);
    final MainFragment mainFragment =  this;
    this.getBinding().readBookLayout.setOnClickListener(view -> navigateToReadFragment(mainFragment ,view));
    this.getBinding().downloadLayout.setOnClickListener(view -> navigateToBookmarks(view));
    this.getBinding().shareLayout.setOnClickListener(view -> shareApp(mainFragment, view));
    this.getBinding().rateLayout.setOnClickListener(view -> rateApp(mainFragment, view));
    this.getBinding().moreAppsLayout.setOnClickListener(view -> openDeveloperPage(mainFragment, view));
    return this.getBinding().getRoot();
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding so the destroyed view is not retained. The native ad lives on until
    // onDestroy.
    this.binding = null;
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the native ad through setNativeAd, which destroys it if one is held.
    setNativeAd(null);
  }
}
