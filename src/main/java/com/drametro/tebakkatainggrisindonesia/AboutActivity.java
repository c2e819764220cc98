/*
 * Displays a fixed screen. onCreate calls the superclass first, as AppCompatActivity requires,
 * then inflates activity_about, and nothing else runs.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and how the game goes.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
