package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;

import e.i_2;

/**
 * Shows the same layout that MainActivity loads into its popup dialog, but as a full screen.
 */
public class Custom_Popup_Other extends i_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom__popup__other);
    }
}
