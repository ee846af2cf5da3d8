/*
 * Shows the reading-options screen, with a native ad template and four rows. Three rows open the
 * book screen through one navigation action, passing a "pageNumber" string of "start", "night" or
 * "resume"; the fourth opens the page-by-page screen through generated directions. All three book
 * rows share one Bundle made in onCreateView, and each tap overwrites its pageNumber before
 * navigating.
 */
package com.example.urduinkotlan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import java.util.Objects;

import ads.InterstitialHelper;

import app.navigation.actions.ReadFragmentActions;

import binding.ReadBinding;

public final class ReadFragment extends Fragment {
/**
 * Valid only between onCreateView and onDestroyView.
 */
private ReadBinding binding;

/**
 * Created in onCreateView when both context and activity are available; it loads the native ad
 * into the template.
 */
private InterstitialHelper interstitialHelper;

public ReadFragment() {
        super(com.nextguidance.dajjali.fitna.moftitaqiusmani.R.layout.fragment_read);
        }

/**
 * Throws NullPointerException outside the view lifecycle, when binding is null.
 */
private final ReadBinding getBinding() {
        ReadBinding readBinding = binding;
        Objects.requireNonNull(readBinding);
        return readBinding;
        }
    /**
     * Writes "start" into the shared bundle and navigates with it; nothing happens if the
     * controller is null.
     */
    private static final void navigateToBookFromStart(Bundle bundle, NavController navController, View view){
        bundle.putString("pageNumber", "start");
        NavController navController2 = navController;
        if (navController2 != null) {
            navController2.navigate(
                    com.nextguidance.dajjali.fitna.moftitaqiusmani.R.id.action_readFragment_to_bookFragment, bundle);
        }
    }

    /**
     * Same as the start case but writes "night", which replaces whatever value an earlier tap left
     * in the shared bundle.
     */
    private static final void navigateToBookFromNight(Bundle bundle, NavController navController, View view){
        bundle.putString("pageNumber", "night");
        NavController navController2 = navController;
        if (navController2 != null) {
            navController2.navigate(
                    com.nextguidance.dajjali.fitna.moftitaqiusmani.R.id.action_readFragment_to_bookFragment, bundle);
        }
    }
    /**
     * Uses generated directions from the tapped view instead of the shared bundle, so no
     * pageNumber is passed.
     */
    private static final void navigateToPageByPage(View view){
        NavDirections directions = ReadFragmentActions.actionToPageByPage();
        Navigation.findNavController(view).navigate(directions);
    }
    /**
     * Writes "resume" into the shared bundle and navigates with the same action as the other book
     * rows.
     */
    private static final void navigateToBookFromResume(Bundle bundle, NavController navController, View view){
        bundle.putString("pageNumber", "resume");
        NavController navController2 = navController;
       if (navController2 != null) {
            navController2.navigate(
                    com.nextguidance.dajjali.fitna.moftitaqiusmani.R.id.action_readFragment_to_bookFragment, bundle);
        }
    }
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ReadBinding.inflate(inflater, container, false);

    Context context = getContext();
    InterstitialHelper interstitialHelper1 = null;
    if (context != null) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            interstitialHelper1 = new InterstitialHelper(context, activity);
        }
    }
    interstitialHelper = interstitialHelper1;
    if (interstitialHelper1 != null) {
        // The native ad is loaded straight into the template view in the binding; no ad object is
        // kept in this fragment.
        interstitialHelper1.loadNativeTemplate(getString(R.string.admobe_native_read), getBinding().myTemplate);
    }

    // The controller is looked up once here and captured by the click lambdas.
    final NavController navController = NavHostFragment.findNavController(this);
    // One bundle is shared by three listeners, and each writes the same key before navigating, so
    // only the latest value is sent.
    final Bundle bundle = new Bundle();
    getBinding().startFromBeginingLayout.setOnClickListener(view-> navigateToBookFromStart(bundle, navController, view));
    getBinding().nightLayout.setOnClickListener(view->navigateToBookFromNight(bundle, navController, view));
    getBinding().pageLayout.setOnClickListener(view1 -> navigateToPageByPage(view1));
    getBinding().resumeLayout.setOnClickListener(view -> navigateToBookFromResume(bundle, navController,view));
    return getBinding().getRoot();
}

@Override
public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding so the destroyed view is not retained.
    binding = null;
    }
    }
