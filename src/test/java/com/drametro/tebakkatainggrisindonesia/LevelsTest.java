/*
 * Robolectric tests for the page list (LevelListActivity, seven pages of twenty levels) and one
 * page's level grid with scores (LevelItemActivity). Each test sets the stored level through
 * GamePrefs and writes score rows straight into game_table. It then builds a screen with open,
 * which keeps it in act for row, text and click to read, so open must run first. reopen changes
 * the stored level and pauses and resumes the same activity, and the checks after it expect the
 * rows to follow the new values.
 */
package com.drametro.tebakkatainggrisindonesia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.data.GameDatabase;
import app.data.GamePrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LevelsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private Activity act;

    private <T extends Activity> ActivityController<T> open(Class<T> c, int level, Intent i) {
        GamePrefs.saveLevel(ctx, level);
        ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
        shadowOf(Looper.getMainLooper()).idle();
        act = ac.get();
        return ac;
    }

    private View row(int pos) {
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String text(int pos, int id) {
        return ((TextView) row(pos).findViewById(id)).getText().toString();
    }

    private Intent click(int pos) {
        row(pos).performClick();
        // Null when the click started no activity, as for a locked row.
        return shadowOf(act).getNextStartedActivity();
    }

    private void score(int id, int nilai) {
        GameDatabase db = new GameDatabase(ctx);
        // The ID is the level number, as the score checks show; insert or replace lets a test
        // rewrite a row.
        db.getWritableDatabase().execSQL("insert or replace into game_table (ID, NILAI) values (?, ?)",
                new Object[]{id, nilai});
        db.close();
    }

    private void reopen(ActivityController<?> ac, int level) {
        GamePrefs.saveLevel(ctx, level);
        ac.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void levelPagesOpenUpToStoredLevel() {
        ActivityController<LevelListActivity> ac = open(LevelListActivity.class, 23, null);
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertEquals(7, rv.getAdapter().getItemCount());
        for (int p = 0; p < 7; p++) {
            // Page p covers 20p+1 to 20p+20. At stored level 23 only the pages whose first level
            // is at most 23 are open, so pages 0 and 1.
            assertEquals((20 * p + 1) + " - " + (20 * p + 20), text(p, R.id.puzzle));
            assertEquals(p < 2 ? "Level Terbuka" : "Level Terkunci", text(p, R.id.answer));
            assertTrue(row(p).getHeight() > 0);
        }
        Intent i = click(1);
        assertEquals(LevelItemActivity.class.getName(), i.getComponent().getClassName());
        // Row 1 sends page number 2, counted from 1.
        assertEquals(2, i.getIntExtra("KEY_INDEX", 0));
        assertNull(click(2));
        // At level 41, page 2 (41 - 60) opens but page 3 stays locked.
        reopen(ac, 41);
        assertEquals("Level Terbuka", text(2, R.id.answer));
        assertEquals("Level Terkunci", text(3, R.id.answer));
        assertEquals(3, click(2).getIntExtra("KEY_INDEX", 0));
    }

    @Test
    public void levelsOfPageShowScoresAndOpenGame() {
        score(22, 85);
        ActivityController<LevelItemActivity> ac = open(LevelItemActivity.class, 23,
                new Intent(ctx, LevelItemActivity.class).putExtra("KEY_INDEX", 2));
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(row(0).getTop(), row(1).getTop());
        assertTrue(row(1).getLeft() > row(0).getLeft());
        for (int p = 0; p < 20; p++) {
            // Page 2 holds levels 21 to 40. Levels up to 23 are open and show their score or 0,
            // and locked ones show nothing, so level 22 shows the 85 written above.
            assertEquals(String.valueOf(21 + p), text(p, R.id.puzzle));
            assertEquals(p < 3 ? "Level Terbuka" : "Level Terkunci", text(p, R.id.answer));
            assertEquals(p == 1 ? "85" : p < 3 ? "0" : "", text(p, R.id.score));
        }
        Intent i = click(2);
        assertEquals(GameActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(23, i.getIntExtra("KEY_LEVEL", 0));
        assertNull(click(3));
        score(23, 90);
        // Level 23 now shows 90, and level 24 opens.
        reopen(ac, 24);
        assertEquals("90", text(2, R.id.score));
        assertEquals("Level Terbuka", text(3, R.id.answer));
        assertEquals(24, click(3).getIntExtra("KEY_LEVEL", 0));
    }

    @Test
    public void pageBoundsFollowStoredLevel() {
        open(LevelListActivity.class, 20, null);
        // Level 20 is one short of page 1's first level, 21.
        assertEquals("Level Terkunci", text(1, R.id.answer));
        open(LevelListActivity.class, 21, null);
        assertEquals("Level Terbuka", text(1, R.id.answer));
        assertEquals("Level Terkunci", text(2, R.id.answer));
        score(45, 70);
        open(LevelItemActivity.class, 140,
                new Intent(ctx, LevelItemActivity.class).putExtra("KEY_INDEX", 2));
        // Level 40 ends page 2; the row for level 45 is on page 3, so this cell shows 0.
        assertEquals("Level Terbuka", text(19, R.id.answer));
        assertEquals("0", text(19, R.id.score));
        open(LevelItemActivity.class, 20,
                new Intent(ctx, LevelItemActivity.class).putExtra("KEY_INDEX", 3));
        assertEquals("Level Terkunci", text(0, R.id.answer));
        // Level 45 is locked at stored level 20, so its score is blank even though its row holds
        // 70.
        assertEquals("", text(4, R.id.score));
    }
}
