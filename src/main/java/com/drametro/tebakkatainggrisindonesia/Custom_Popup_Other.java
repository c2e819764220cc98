/*
 * Shows the popup layout that MainActivity also loads into its dialog, as a full activity with no
 * click handling.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Custom_Popup_Other extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom__popup__other);
    }
}
