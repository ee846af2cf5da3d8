package com.example.urduinkotlan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Test;

public class MainMenuTest extends AppTest {

    @Test
    public void splashWritesResumeCheckAndOpensMainMenu() {
        assertEquals(R.id.mainFragment, destination());
        assertEquals(1, activity.getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getInt("resume_check", 0));
    }
}
