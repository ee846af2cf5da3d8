package com.example.urduinkotlan;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import f5.g_2;

import v0.d_2;

public final class MainActivity extends f.c_2 {
    public NavController navController;

    @Override
    public boolean H() {
        // The superclass fallback runs only when t() returns false.
        return this.getNavController().t() || super.H();
    }

    /**
     * Only valid once onCreate has assigned the controller; before that the field is null and no
     * controller is returned.
     */
    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController;
        }

        g_2.q("navController");
        return null;
    }

    public final void setNavController(NavController navController) {
        g_2.e(navController, "<set-?>");
        this.navController = navController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // The lookup needs the layout inflated by setContentView, since R.id.fragment lives in
        // activity_main.
        this.setNavController(androidx.navigation.b_2.a(this, R.id.fragment));
        d_2.c(this, this.getNavController());
    }
}
