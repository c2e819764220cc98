/*
 * Runs the main menu. onCreate binds eleven buttons to this activity as their click listener and
 * creates one Dialog. onResume runs after onCreate and again on every return; it recolors every
 * button from the stored theme and may reveal random play. onClick routes each tap by view id: it
 * starts other screens, shares a store link, fills and shows the dialog with four store links,
 * resets or maxes the stored level, or opens this app's listing. The popup uses the colors set by
 * onResume, so it relies on that having run first.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.data.GamePrefs;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate. A button id missing from the layout makes findViewById return null,
     * and the following setOnClickListener then throws.
     */
    public Button playHtmlButton, playButton, playRandomButton, aboutButton, exitButton, settingButton, suggestionButton, shareButton, resetButton, setMaxButton, otherButton;
    /**
     * Created once and reused; each tap on the other button replaces its content and attaches
     * fresh listeners.
     */
    public Dialog popupDialog;
    /**
     * Drawable resource id from getThemeColorRes, refreshed on each resume and also applied to the
     * popup's close button and links.
     */
    public Integer buttonBackground;
    /**
     * A color value, not a resource id, resolved from the stored color index in onResume.
     */
    public int buttonTextColor;

    @Override
    public void onClick(View view) { // Script Action.Click Button
        Intent i;
        // Ids with no case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.playhtml_button:
                // Mengganti activity ke GameHTMLActivity
                i = new Intent(this, GameHTMLActivity.class);
                startActivity(i);
                break;
            case R.id.play_button:
                // Mengganti activity ke LevelListActivity
                i = new Intent(this, LevelListActivity.class);
                startActivity(i);
                break;
            case R.id.play_random_button:
                // Mengganti activity ke GameActivity
                int randomLevel;
                Integer totalLevels = GamePrefs.getTotalLevels();
                Random random = new Random();
                // nextInt(n) returns 0..n-1, and 0 is raised to 1, so the level falls in 1..n-1
                // with 1 drawn twice as often. For example, 100 levels gives 1..99. n must be
                // positive, or nextInt throws IllegalArgumentException.
                randomLevel = random.nextInt(totalLevels);
                if (randomLevel<1) randomLevel=1; // Jika hasil = 0 maka set ke level=1
                i = new Intent(this, GameActivity.class);
                // The chosen level travels as the int extra KEY_LEVEL.
                i.putExtra("KEY_LEVEL", randomLevel);
                startActivity(i);
                break;
            case R.id.about_button:
                // Mengganti activity ke AboutActivity
                i = new Intent(this, AboutActivity.class);
                startActivity(i);
                break;
            case R.id.exit_button:
                // Menghentikan activity MainActivity
                finish();
                break;
            case R.id.setting_button:
                // Mengganti activity ke SettingActivity
                i = new Intent(this, SettingActivity.class);
                startActivity(i);
                break;
            case R.id.bagi_button:
                // Membuat panggilan Intent pada Apps untuk membagikan link
                String share_url = "https://play.google.com/store/apps/details";
                String shareBody = "Ayo Mainkan Tebak Kata Inggris Indonesia. Keren game-nya. ";
                // The text ends with the store address for this package, built as base?id=package.
                // Parsing and printing the Uri leaves that string unchanged.
                shareBody = shareBody + Uri.parse(String.format("%s?id=%s", share_url, getPackageName())).toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "TTS Asah Otak");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the receiving app on every share instead of using
                // a remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
                break;
            case R.id.other_button:
                // Membuat tampilan Popup pada layar
                popupDialog.setContentView(R.layout.activity_custom__popup__other);

                // Mendeklarasikan button yang ada pada Popup
                Button close = popupDialog.findViewById(R.id.btnclose);
                // Uses the colors from the last onResume.
                close.setBackgroundResource(buttonBackground);
                close.setTextColor(buttonTextColor);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only dismisses the dialog; the same Dialog object remains for
                        // the next tap.
                        popupDialog.dismiss();
                    }
                });
                // Each of the four links opens the store listing for a fixed package id through
                // openStoreListing.
                LinearLayout playstore_1 = popupDialog.findViewById(R.id.link_playstore_1);
                playstore_1.setBackgroundResource(buttonBackground);
                playstore_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openStoreListing("com.example.ttsasahotak");
                    }
                });
                LinearLayout playstore_2 = popupDialog.findViewById(R.id.link_playstore_2);
                playstore_2.setBackgroundResource(buttonBackground);
                playstore_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openStoreListing("com.example.ttsindonesia");
                    }
                });
                LinearLayout playstore_3 = popupDialog.findViewById(R.id.link_playstore_3);
                playstore_3.setBackgroundResource(buttonBackground);
                playstore_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openStoreListing("com.example.minicrosswordpuzzle");
                    }
                });
                LinearLayout playstore_4 = popupDialog.findViewById(R.id.link_playstore_4);
                playstore_4.setBackgroundResource(buttonBackground);
                playstore_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openStoreListing("com.example.ttspintarindonesia");
                    }
                });

                // Menampilkan Popup pada layar
                popupDialog.show();
                break;
            case R.id.reset_button:
                // Stores level 1 only; the menu is not refreshed here.
                GamePrefs.saveLevel(this, 1);
                break;
            case R.id.setmax_button:
                // Sets the level equal to the total level count. onResume shows random play only
                // when the level is greater than that count, so this alone does not show it.
                GamePrefs.saveLevel(this, GamePrefs.getTotalLevels());
                break;
            case R.id.saran_button:
                // Tries the market scheme first and falls back to the web address only when no
                // activity can handle it.
                try {
                    //Menjalankan Intent dengan alamat aplikasi kita
                    startActivity(ownStoreIntent("market://details"));
                } catch (ActivityNotFoundException anfe) {
                    //Menjalankan Intent dengan alamat aplikasi kita melalui browser
                    startActivity(ownStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // Mengatur warna button berdasarkan warna yang dipilih
        buttonBackground = GamePrefs.getThemeColorRes(this);
        Resources resources = getApplication().getResources();
        // The text color index lives in the Data preferences under index_color and defaults to 1.
        SharedPreferences mSharedPreference = this.getSharedPreferences("Data", MODE_PRIVATE);
        int selectedColor = mSharedPreference.getInt("index_color", 1);
        // Index 1 and any value outside 2..6 both resolve to colorSelect1 through the shared case.
        switch (selectedColor){
            case 1: default: buttonTextColor = resources.getColor(R.color.colorSelect1); break;
            case 2: buttonTextColor = resources.getColor(R.color.colorSelect2); break;
            case 3: buttonTextColor = resources.getColor(R.color.colorSelect3); break;
            case 4: buttonTextColor = resources.getColor(R.color.colorSelect4); break;
            case 5: buttonTextColor = resources.getColor(R.color.colorSelect5); break;
            case 6: buttonTextColor = resources.getColor(R.color.colorSelect6); break;
        }
        // Reapplied on every resume, so a change to the stored theme made while another screen was
        // open shows on return.
        playHtmlButton.setBackgroundResource(buttonBackground);
        playButton.setBackgroundResource(buttonBackground);playRandomButton.setBackgroundResource(buttonBackground);
        aboutButton.setBackgroundResource(buttonBackground); exitButton.setBackgroundResource(buttonBackground);
        settingButton.setBackgroundResource(buttonBackground); suggestionButton.setBackgroundResource(buttonBackground);
        shareButton.setBackgroundResource(buttonBackground); resetButton.setBackgroundResource(buttonBackground);
        setMaxButton.setBackgroundResource(buttonBackground); otherButton.setBackgroundResource(buttonBackground);
        playHtmlButton.setTextColor(buttonTextColor);
        playButton.setTextColor(buttonTextColor);playRandomButton.setTextColor(buttonTextColor);
        aboutButton.setTextColor(buttonTextColor); exitButton.setTextColor(buttonTextColor);
        settingButton.setTextColor(buttonTextColor); suggestionButton.setTextColor(buttonTextColor);
        shareButton.setTextColor(buttonTextColor); resetButton.setTextColor(buttonTextColor);
        setMaxButton.setTextColor(buttonTextColor); otherButton.setTextColor(buttonTextColor);

        // Mendapatkan index tertinggi yang sudah terbuka
        Integer defaultLevel = GamePrefs.getLevel(this);
        Integer totalLevels = GamePrefs.getTotalLevels();
        // Random play becomes visible only once the stored level is greater than the total levels.
        // This code only ever makes it visible and never hides it.
        if (defaultLevel > totalLevels) {playRandomButton.setVisibility(View.VISIBLE);}
    }

    // Script Action buka Playstore pada apps
    public void openStoreListing(String id) {
        // Falls back to the web address only when no activity handles the market scheme.
        try {
            startActivity(storeIntent("market://details", id));
        } catch (ActivityNotFoundException anfe) {
            startActivity(storeIntent("https://play.google.com/store/apps/details", id));
        }
    }

    // Membuat Intent ke halaman Playstore untuk aplikasi dengan id tertentu
    public final Intent storeIntent(String base, String appId) {
        // The address is base followed by ?id= and the package id; for example, base plus id abc
        // gives base?id=abc.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", base, appId)));
        // NO_HISTORY keeps the opened store page out of the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    // Membuat Intent ke halaman Playstore aplikasi ini
    public final Intent ownStoreIntent(String base) {
        // Same address and flags as storeIntent, with this app's own package name as the id.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", base, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Membuat tampilan Popup pada layar
        popupDialog = new Dialog(this);

        // Mendeklarasikan button yang ada pada Main Menu
        playHtmlButton = findViewById(R.id.playhtml_button); playHtmlButton.setOnClickListener(this);
        playButton = findViewById(R.id.play_button); playButton.setOnClickListener(this);
        playRandomButton = findViewById(R.id.play_random_button); playRandomButton.setOnClickListener(this);
        aboutButton = findViewById(R.id.about_button); aboutButton.setOnClickListener(this);
        exitButton = findViewById(R.id.exit_button); exitButton.setOnClickListener(this);
        settingButton = findViewById(R.id.setting_button); settingButton.setOnClickListener(this);
        shareButton = findViewById(R.id.bagi_button); shareButton.setOnClickListener(this);
        suggestionButton = findViewById(R.id.saran_button); suggestionButton.setOnClickListener(this);
        otherButton = findViewById(R.id.other_button); otherButton.setOnClickListener(this);
        // Reset and set-max only rewrite the stored level, which onResume and the level screens
        // read.
        resetButton = findViewById(R.id.reset_button); resetButton.setOnClickListener(this);
        setMaxButton = findViewById(R.id.setmax_button); setMaxButton.setOnClickListener(this);
    }
}
