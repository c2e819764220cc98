package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;

import e.i_2;

/**
 * Shows the app's name and how the game goes.
 */
public class AboutActivity extends i_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
