/*
 * Robolectric tests for SettingActivity against the shared Data preferences. Each checkbox writes
 * its key on every click, and a new screen shows the stored value. Each colour radio button stores
 * its number under index_color, and the menu, the level list and the game then take their theme
 * from it.
 */
package com.drametro.tebakkatainggrisindonesia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0);

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void togglesShowAndStoreTheirValues() {
        int[] ids = {R.id.autoNextToggle, R.id.orientationToggle, R.id.rightSoundToggle, R.id.skipToggle, R.id.winSoundToggle};
        String[] keys = {"auto_next", "metode_orient", "sound_right", "skip", "sound_win"};
        // The defaults for each key, in the same order as ids and keys.
        boolean[] defaults = {true, false, true, false, true};
        SettingActivity s = open();
        for (int n = 0; n < 5; n++) {
            CheckBox box = s.findViewById(ids[n]);
            assertEquals(defaults[n], box.isChecked());
            box.performClick();
            // The getBoolean default is the old value, so a click that stored nothing would fail.
            assertEquals(!defaults[n], data.getBoolean(keys[n], defaults[n]));
            box.performClick();
            assertEquals(defaults[n], data.getBoolean(keys[n], !defaults[n]));
            // A third click leaves each box flipped, which the second screen must show.
            box.performClick();
        }
        s = open();
        for (int n = 0; n < 5; n++) {
            assertEquals(!defaults[n], ((CheckBox) s.findViewById(ids[n])).isChecked());
        }
    }

    @Test
    public void colourChoiceIsStoredAndFollowedEverywhere() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // The menu is left stopped while settings change, then restarted to check that it takes
        // the new theme.
        menu.pause().stop();
        SettingActivity s = open();
        RadioButton[] o = {s.colorOption1, s.colorOption2, s.colorOption3, s.colorOption4, s.colorOption5, s.colorOption6};
        assertTrue(o[0].isChecked());
        // The sequence ends on 3, which every check below expects; each click unchecks the other
        // five.
        for (int n : new int[] {2, 5, 1, 6, 4, 3}) {
            o[n - 1].performClick();
            for (int k = 0; k < 6; k++) {
                assertEquals(k == n - 1, o[k].isChecked());
            }
            // Options are counted from 1, so option n stores n; the default 0 fails when nothing
            // is stored.
            assertEquals(n, data.getInt("index_color", 0));
        }
        assertTrue(open().colorOption3.isChecked());
        MainActivity m = menu.restart().start().resume().get();
        assertEquals(R.drawable.color_select_3, bg(m.exitButton));
        assertEquals(m.getColor(R.color.colorSelect3), m.exitButton.getCurrentTextColor());
        LevelListActivity l = Robolectric.buildActivity(LevelListActivity.class).setup().get();
        assertEquals(R.drawable.color_select_3, bg(l.recyclerView.getChildAt(0)));
        GameActivity g = Robolectric.buildActivity(GameActivity.class).setup().get();
        // initLevel is called directly, with packageHash set to expectedPackageHash first, before
        // keyboard_0 is read.
        g.packageHash = g.expectedPackageHash;
        g.initLevel();
        assertEquals(R.drawable.color_text_select_3, bg(g.findViewById(R.id.keyboard_0)));
    }
}
