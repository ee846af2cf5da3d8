/*
 * Sets the activity_main layout and connects the navigation controller found under the fragment id
 * to the action bar, so titles and the Up button follow navigation. onCreate must run first,
 * because the controller is only assigned there; Up presses go to the controller before the
 * default handling.
 */
package com.example.urduinkotlan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; reading it through getNavController before then throws.
     */
    public NavController navController;

    @Override
    public boolean onSupportNavigateUp() {
        // The superclass fallback runs only when navigateUp() returns false.
        return this.getNavController().navigateUp() || super.onSupportNavigateUp();
    }

    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController;
        }

        // This call throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        return null;
    }

    public final void setNavController(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<set-?>");
        this.navController = navController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Must follow setContentView, since the lookup searches the inflated views for the
        // fragment id.
        this.setNavController(Navigation.findNavController(this, R.id.fragment));
        NavigationUI.setupActionBarWithNavController(this, this.getNavController());
    }
}
