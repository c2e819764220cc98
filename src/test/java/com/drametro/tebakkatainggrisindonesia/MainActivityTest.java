/*
 * Robolectric tests for the main menu, seeding the same Data preferences the app reads:
 * index_color picks the button theme, and the level string decides whether random play shows. Each
 * test writes preferences, builds a fresh MainActivity with menu, clicks a view and reads the
 * started intent through click. allowOnlyHttps turns on activity resolution with a fake browser
 * that accepts only https views. Market links then fail, so the checks after it see the web
 * fallback, while calls before it see the market link.
 */
package com.drametro.tebakkatainggrisindonesia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.data.GamePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. The level is kept as a string under "level" and the colour as an int
     * under "index_color".
     */
    private final SharedPreferences data = app.getSharedPreferences("Data", 0);
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private MainActivity menu() {
        // Each call gives a new instance, so preferences written before it are read on create.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertThemed(MainActivity a, int drawable, int color) {
        // Every child of the play button's parent must be a Button, or the cast throws.
        ViewGroup menu = (ViewGroup) a.playButton.getParent();
        for (int i = 0; i < menu.getChildCount(); i++) {
            Button b = (Button) menu.getChildAt(i);
            assertEquals(drawable, shadowOf(b.getBackground()).getCreatedFromResId());
            assertEquals(a.getColor(color), b.getCurrentTextColor());
        }
    }

    private void opens(int id, Class<?> screen) {
        assertEquals(new ComponentName(app, screen), click(menu(), id).getComponent());
    }

    private void allowOnlyHttps() {
        // With this on, startActivity throws when nothing resolves the intent, so a market link
        // with no handler fails.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, f);
    }

    @Test
    public void menuIsThemedAndShowsRandomPlayPastLastLevel() {
        data.edit().putInt("index_color", 5).putString("level", "141").commit();
        MainActivity a = menu();
        assertThemed(a, R.drawable.color_select_5, R.color.colorSelect5);
        // Level 141 is past the last level, 140, and that is when random play shows; levels 140
        // and 1 hide it in other tests.
        assertEquals(View.VISIBLE, a.playRandomButton.getVisibility());
    }

    @Test
    public void outOfRangeColourAndEmptyLevelFallBack() {
        // Colour 7 is outside the six choices and falls back to theme 1; an empty level reads as
        // 1.
        data.edit().putInt("index_color", 7).putString("level", "").commit();
        MainActivity a = menu();
        assertThemed(a, R.drawable.color_select_1, R.color.colorSelect1);
        assertEquals(1, (int) GamePrefs.getLevel(a));
        assertEquals(View.GONE, a.playRandomButton.getVisibility());
    }

    @Test
    public void playOpensLevelList() {
        opens(R.id.play_button, LevelListActivity.class);
    }

    @Test
    public void playHtmlLoadsPageAndKeepsItOnRecreate() {
        Intent i = click(menu(), R.id.playhtml_button);
        assertEquals(new ComponentName(app, GameHTMLActivity.class), i.getComponent());
        ActivityController<GameHTMLActivity> c = Robolectric.buildActivity(GameHTMLActivity.class, i).setup();
        String page = "file:///android_asset/HTML/index.html";
        assertEquals(page, shadowOf(c.get().webView).getLastLoadedUrl());
        String next = "file:///android_asset/HTML/next.html";
        shadowOf(c.get().webView).pushEntryToHistory(next);
        Bundle state = new Bundle();
        // After saving, the history entry next.html is what the recreated activity must bring
        // back.
        c.pause().saveInstanceState(state).stop().destroy();
        ActivityController<GameHTMLActivity> r = Robolectric.buildActivity(GameHTMLActivity.class, i).create(state);
        // Given saved state, create loads no page itself.
        assertNull(shadowOf(r.get().webView).getLastLoadedUrl());
        r.start().restoreInstanceState(state);
        assertEquals(next, r.get().webView.getOriginalUrl());
    }

    @Test
    public void randomPlayOpensGameBelowLastLevel() {
        data.edit().putString("level", "141").commit();
        MainActivity a = menu();
        // Many draws are made, so a level outside 1 to 139 would very likely be caught.
        for (int n = 0; n < 2000; n++) {
            Intent i = click(a, R.id.play_random_button);
            assertEquals(new ComponentName(app, GameActivity.class), i.getComponent());
            int level = i.getIntExtra("KEY_LEVEL", 0);
            assertTrue(level >= 1 && level <= 139);
        }
    }

    @Test
    public void aboutShowsAppName() {
        Intent i = click(menu(), R.id.about_button);
        assertEquals(new ComponentName(app, AboutActivity.class), i.getComponent());
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, i).setup().get();
        // The layout's root is the first child of the content view, and the root's first child
        // holds the app name.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(a.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void exitFinishes() {
        MainActivity a = menu();
        a.exitButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingOpensSettings() {
        opens(R.id.setting_button, SettingActivity.class);
    }

    @Test
    public void shareOffersStoreLink() {
        MainActivity a = menu();
        Intent i = click(a, R.id.bagi_button);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The two-argument getParcelableExtra exists only from API 33, so the test SDK must be at
        // least that.
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text ends with a space and then the https store link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + STORE + a.getPackageName()));
    }

    @Test
    public void suggestionOpensStoreOrWebPage() {
        MainActivity a = menu();
        String id = a.getPackageName();
        // Without activity checks, the market link is started as it is.
        assertEquals("market://details?id=" + id, click(a, R.id.saran_button).getDataString());
        allowOnlyHttps();
        assertEquals(STORE + id, click(a, R.id.saran_button).getDataString());
    }

    @Test
    public void otherAppsDialogLinksAndCloses() {
        MainActivity a = menu();
        a.otherButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String[] ids = {"ttsasahotak", "ttsindonesia", "minicrosswordpuzzle", "ttspintarindonesia"};
        int[] links = {R.id.link_playstore_1, R.id.link_playstore_2, R.id.link_playstore_3, R.id.link_playstore_4};
        for (int n = 0; n < 4; n++) {
            d.findViewById(links[n]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own link's intent.
            assertEquals("market://details?id=com.example." + ids[n], shadowOf(a).getNextStartedActivity().getDataString());
        }
        allowOnlyHttps();
        d.findViewById(R.id.link_playstore_4).performClick();
        // Once market links cannot resolve, the link falls back to the https store page.
        assertEquals(STORE + "com.example.ttspintarindonesia", shadowOf(a).getNextStartedActivity().getDataString());
        d.findViewById(R.id.btnclose).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void resetStoresLevelOne() {
        data.edit().putString("level", "141").commit();
        MainActivity a = menu();
        a.resetButton.performClick();
        // Reset writes level 1 as the string "1".
        assertEquals("1", data.getString("level", null));
    }

    @Test
    public void setMaxStoresLastLevelWithoutRandomPlay() {
        MainActivity a = menu();
        a.setMaxButton.performClick();
        assertEquals("140", data.getString("level", null));
        // A fresh menu reads 140, the last level, and hides random play.
        assertEquals(View.GONE, menu().playRandomButton.getVisibility());
    }

    @Test
    public void otherAppsScreenShowsLinks() {
        // Custom_Popup_Other is opened as an activity and must carry the same close and link ids
        // as the dialog.
        Activity a = Robolectric.buildActivity(Custom_Popup_Other.class).setup().get();
        for (int id : new int[] {R.id.btnclose, R.id.link_playstore_1, R.id.link_playstore_2, R.id.link_playstore_3, R.id.link_playstore_4}) {
            assertNotNull(a.findViewById(id));
        }
    }
}
