/*
 * Builds the settings screen in a single pass in onCreate. It reads each stored value from the
 * "Data" preferences, sets the matching check box or radio button, and attaches a listener that
 * receives this activity. Nothing re-reads preferences after onCreate, so the views show the
 * values as they were when the screen opened.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AutoNextToggleListener;
import app.data.ColorSelect1Listener;
import app.data.ColorSelect2Listener;
import app.data.ColorSelect3Listener;
import app.data.ColorSelect4Listener;
import app.data.ColorSelect5Listener;
import app.data.ColorSelect6Listener;
import app.data.OrientationToggleListener;
import app.data.RightSoundToggleListener;
import app.data.SkipToggleListener;
import app.data.WinSoundToggleListener;

/**
 * Settings screen. Each view shows the value stored in "Data", with the default the game reads it
 * with, and its listener from app.data stores the new value on every click.
 */
public class SettingActivity extends AppCompatActivity {

    public CheckBox autoNextToggle, orientationToggle, rightSoundToggle, skipToggle, winSoundToggle;
    public RadioButton colorOption1, colorOption2, colorOption3, colorOption4, colorOption5, colorOption6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // MODE_PRIVATE keeps the file to this app. The keys read below are the same ones the game
        // tests write before starting a level.
        SharedPreferences data = getSharedPreferences("Data", MODE_PRIVATE);

        // Mengatur nilai toggle sesuai data yang tersimpan
        autoNextToggle = findViewById(R.id.autoNextToggle);
        // setChecked does not fire click listeners, so loading a stored value never writes it
        // back; only a user click reaches a listener.
        autoNextToggle.setChecked(data.getBoolean("auto_next", true));
        autoNextToggle.setOnClickListener(new AutoNextToggleListener(this));
        orientationToggle = findViewById(R.id.orientationToggle);
        orientationToggle.setChecked(data.getBoolean("metode_orient", false));
        orientationToggle.setOnClickListener(new OrientationToggleListener(this));
        rightSoundToggle = findViewById(R.id.rightSoundToggle);
        rightSoundToggle.setChecked(data.getBoolean("sound_right", true));
        rightSoundToggle.setOnClickListener(new RightSoundToggleListener(this));
        skipToggle = findViewById(R.id.skipToggle);
        skipToggle.setChecked(data.getBoolean("skip", false));
        skipToggle.setOnClickListener(new SkipToggleListener(this));
        winSoundToggle = findViewById(R.id.winSoundToggle);
        winSoundToggle.setChecked(data.getBoolean("sound_win", true));
        winSoundToggle.setOnClickListener(new WinSoundToggleListener(this));

        // Mengatur pilihan warna sesuai index_color yang tersimpan
        colorOption1 = findViewById(R.id.colorOption1);
        // The radio listeners are attached before the stored colour is applied below. setChecked
        // still triggers none of them, so opening the screen stores nothing.
        colorOption1.setOnClickListener(new ColorSelect1Listener(this));
        colorOption2 = findViewById(R.id.colorOption2);
        colorOption2.setOnClickListener(new ColorSelect2Listener(this));
        colorOption3 = findViewById(R.id.colorOption3);
        colorOption3.setOnClickListener(new ColorSelect3Listener(this));
        colorOption4 = findViewById(R.id.colorOption4);
        colorOption4.setOnClickListener(new ColorSelect4Listener(this));
        colorOption5 = findViewById(R.id.colorOption5);
        colorOption5.setOnClickListener(new ColorSelect5Listener(this));
        colorOption6 = findViewById(R.id.colorOption6);
        colorOption6.setOnClickListener(new ColorSelect6Listener(this));
        // index_color is 1-based with a default of 1. A stored 3 checks only options[2], and any
        // value outside 1 to 6 leaves every option unchecked.
        int selectedColor = data.getInt("index_color", 1);
        // The array order must follow the option numbers, since position i stands for colour i +
        // 1.
        RadioButton[] options = {colorOption1, colorOption2, colorOption3, colorOption4, colorOption5, colorOption6};
        for (int i = 0; i < options.length; i++) {
            options[i].setChecked(selectedColor == i + 1);
        }
    }
}
