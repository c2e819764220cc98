/*
 * Exercises the GameActivity board under Robolectric: loading a level, selecting words by tapping
 * cells, typing on the on-screen keyboard, backspace, confirmation of correct words, text sizing
 * and clue formatting. Helpers open a level with chosen preferences and read backgrounds by
 * resource id, key letters by view id and the cursor from currentRow and currentCol. Most checks
 * use level 1, where CAT, TEN, RUN and CAR down column 0 share cells, so a letter typed in one
 * word can complete another.
 */
package com.drametro.tebakkatainggrisindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import d3.gf0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {

    @Before
    public void sounds() {
        // Every media source reports a 100 ms duration and no preparation delay, so sounds can
        // start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Cleared before each test, so a non-null value afterwards comes from that test alone.
        gf0.k = null;
    }

    private GameActivity open(int level) {
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(GameActivity.class,
                new Intent(ctx, GameActivity.class).putExtra("KEY_LEVEL", level)).setup().get();
    }

    private GameActivity start(int level, boolean skip, boolean orient, boolean auto) {
        // commit writes synchronously, so the activity created next reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0).edit()
                .putBoolean("skip", skip).putBoolean("metode_orient", orient)
                .putBoolean("auto_next", auto).commit();
        GameActivity a = open(level);
        // setup has already run the package check, which fails here. Copying the expected hash and
        // calling initLevel again builds the board.
        a.packageHash = a.expectedPackageHash;
        a.initLevel();
        return a;
    }

    private static int bg(View v) {
        // This works only for backgrounds set from a resource. Blocked cells use a ColorDrawable
        // and are checked by colour instead.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void tap(GameActivity a, int x, int y) {
        a.cellButtons[x][y].performClick();
    }

    private static List<String> keys(GameActivity a) {
        List<String> l = new ArrayList<>();
        // The twelve keys are named keyboard_0 to keyboard_11, and list index i is taken to match
        // keyboardButtons[i].
        for (int i = 0; i < 12; i++) {
            l.add(text(a.findViewById(a.getResources().getIdentifier("keyboard_" + i, "id", a.getPackageName()))));
        }
        return l;
    }

    private static void hasLetters(GameActivity a, String word) {
        List<String> l = keys(a);
        for (char c : word.toCharArray()) {
            // Each letter removes one key, so repeated letters need as many keys; for example,
            // NEEDLE needs three E keys.
            assertTrue(word + " in " + l, l.remove(String.valueOf(c)));
        }
    }

    private static void type(GameActivity a, String letters) {
        for (char c : letters.toCharArray()) {
            // The keys are re-read for every letter because completing a word can move to another
            // word with a different keyboard.
            int i = keys(a).indexOf(String.valueOf(c));
            assertTrue(c + " on keyboard", i >= 0);
            a.keyboardButtons[i].performClick();
        }
    }

    private static void backspace(GameActivity a) {
        a.findViewById(R.id.button_icon_backspace).performClick();
    }

    private static void cursor(GameActivity a, int x, int y) {
        // Compares x with currentRow and y with currentCol, matching the cellButtons[x][y] order
        // that tap uses.
        assertEquals(x + "," + y, a.currentRow + "," + a.currentCol);
    }

    @Test
    public void packageCheckFinishesWithoutBoard() {
        // Without the hash copy the activity finishes before any cell button exists, and the clue
        // stays empty.
        GameActivity a = open(1);
        assertTrue(a.isFinishing());
        assertNull(a.cellButtons[0][0]);
        assertEquals("", text(a.findViewById(R.id.question)));
    }

    @Test
    public void levelFilesFollowTheFolderRule() {
        Object[][] levels = {{50, "Jarum", "NEEDLE", 4, 2}, {51, "Kopi", "COFFEE", 7, 5}, {140, "Pagi", "MORNING", 2, 1}};
        for (Object[] l : levels) {
            GameActivity a = start((Integer) l[0], false, false, true);
            assertEquals(l[1] + " dalam Bahasa Inggris", text(a.questionButton));
            assertEquals(l[2], a.currentAnswer);
            assertEquals(R.drawable.word_select, bg(a.cellButtons[(Integer) l[3]][(Integer) l[4]]));
            assertTrue(a.cellButtons[(Integer) l[3]][(Integer) l[4]].isEnabled());
            hasLetters(a, (String) l[2]);
        }
    }

    @Test
    public void levelLoadsBoardClueAndKeyboard() {
        GameActivity a = start(1, false, false, true);
        // Blocked cells, including the far corner of the 12 by 12 grid, are black and disabled.
        // Open cells start as a single space.
        for (int[] b : new int[][] {{1, 1}, {3, 0}, {0, 3}, {11, 11}}) {
            Button c = a.cellButtons[b[0]][b[1]];
            assertEquals(Color.BLACK, ((ColorDrawable) c.getBackground()).getColor());
            assertFalse(c.isEnabled());
        }
        for (int[] b : new int[][] {{0, 0}, {1, 0}, {2, 0}, {0, 1}, {2, 1}, {0, 2}, {1, 2}, {2, 2}}) {
            Button c = a.cellButtons[b[0]][b[1]];
            assertEquals(" ", text(c));
            assertTrue(c.isEnabled());
        }
        // The first cell of the selected word uses word_select, its other cells use word_edit, and
        // cells outside it use word_normal.
        assertEquals(R.drawable.word_select, bg(a.cellButtons[0][0]));
        assertEquals(R.drawable.word_edit, bg(a.cellButtons[1][0]));
        assertEquals(R.drawable.word_edit, bg(a.cellButtons[2][0]));
        assertEquals(R.drawable.word_normal, bg(a.cellButtons[0][1]));
        assertEquals("CAT", a.currentAnswer);
        assertEquals("Kucing dalam Bahasa Inggris", text(a.findViewById(R.id.question)));
        hasLetters(a, "CAT");
        for (String k : keys(a)) {
            assertTrue(k, k.matches("[A-Z]"));
        }
        assertEquals(R.drawable.color_text_select_1, bg(a.keyboardButtons[0]));
        assertEquals("1", text(a.findViewById(R.id.txtTTSValue)));
        assertEquals("20", text(a.findViewById(R.id.txtHelpValue)));
    }

    @Test
    public void tapSelectsWordAndSwitchesOnCrossing() {
        GameActivity a = start(1, false, false, true);
        // (2,1) belongs only to TEN, so the tap switches to vertical orientation.
        tap(a, 2, 1);
        assertEquals("v", a.orientation);
        assertEquals("TEN", a.currentAnswer);
        assertEquals("Sepuluh dalam Bahasa Inggris", text(a.questionButton));
        hasLetters(a, "TEN");
        assertEquals(R.drawable.word_select, bg(a.cellButtons[2][1]));
        assertEquals(R.drawable.word_edit, bg(a.cellButtons[2][2]));
        assertEquals(R.drawable.word_normal, bg(a.cellButtons[0][0]));
        // Tapping the crossing cell of the selected word switches to the other word through that
        // cell, RUN.
        tap(a, 2, 2);
        assertEquals("Lari dalam Bahasa Inggris", text(a.questionButton));
        assertEquals(R.drawable.word_edit, bg(a.cellButtons[0][2]));
        hasLetters(a, "RUN");

        // With metode_orient on, the first tap on (2,2) from the initial selection gives RUN, and
        // a second tap on the same cell gives TEN.
        a = start(1, false, true, true);
        tap(a, 2, 2);
        assertEquals("RUN", a.currentAnswer);
        tap(a, 2, 2);
        assertEquals("TEN", a.currentAnswer);
        assertEquals("Sepuluh dalam Bahasa Inggris", text(a.questionButton));
    }

    @Test
    public void typingFillsMovesConfirmsAndJumps() {
        GameActivity a = start(1, false, false, true);
        // Typing A and R into CAR leaves it unconfirmed, because its first cell is still empty.
        tap(a, 0, 1);
        type(a, "AR");
        cursor(a, 0, 2);
        assertEquals("R", text(a.cellButtons[0][2]));
        assertEquals("", a.rightCells[0][1]);
        tap(a, 0, 0);
        assertEquals("CAT", a.currentAnswer);
        // This C also completes CAR, so CAR's cells are confirmed and turn word_right even though
        // CAT is not finished.
        type(a, "C");
        cursor(a, 1, 0);
        assertEquals("C", text(a.cellButtons[0][0]));
        assertEquals("A", a.rightCells[0][1]);
        assertEquals(R.drawable.word_right, bg(a.cellButtons[0][2]));
        assertEquals("", a.rightCells[1][0]);
        type(a, "A");
        cursor(a, 2, 0);
        // Completing CAT plays a sound and, with auto_next on, jumps to TEN at (2,1), the cell
        // after the confirmed T.
        type(a, "T");
        assertEquals("CAT", a.rightCells[0][0] + a.rightCells[1][0] + a.rightCells[2][0]);
        assertEquals(R.drawable.word_right, bg(a.cellButtons[1][0]));
        assertTrue(gf0.k.isPlaying());
        cursor(a, 2, 1);
        assertEquals("TEN", a.currentAnswer);
        assertEquals("Sepuluh dalam Bahasa Inggris", text(a.questionButton));
        assertFalse(a.solved);
    }

    @Test
    public void backspaceClearsUnconfirmedCellOnly() {
        GameActivity a = start(1, false, false, false);
        type(a, "CA");
        cursor(a, 2, 0);
        // With auto_next off, backspace clears the cursor cell, which is already empty here, then
        // steps back. So the A survives the first press and goes on the second.
        backspace(a);
        cursor(a, 1, 0);
        assertEquals("A", text(a.cellButtons[1][0]));
        backspace(a);
        cursor(a, 0, 0);
        assertEquals("", text(a.cellButtons[1][0]));
        assertEquals("", a.entered[1][0]);
        assertEquals("C", text(a.cellButtons[0][0]));
        type(a, "CAT");
        cursor(a, 2, 0);
        // Once CAT is confirmed, backspace still moves back but leaves the confirmed T in place.
        backspace(a);
        cursor(a, 1, 0);
        assertEquals("T", text(a.cellButtons[2][0]));
        assertEquals("T", a.entered[2][0]);
    }

    /**
     * A 900dp-tall screen gives the buttons real heights once the looper runs the layout pass.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void firstLayoutSizesTexts() {
        GameActivity a = start(1, false, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        Button q = a.questionButton, k = a.keyboardButtons[5], c = a.cellButtons[7][3];
        assertTrue(q.getHeight() > 0 && k.getHeight() > 25 && c.getHeight() > 15);
        // Text sizes follow the heights in pixels. For example, a 92 px question button gets
        // round(92 / 2.3) = 40 px text, a 60 px key gets 35 px and a 40 px cell gets 25 px.
        assertEquals(Math.round(q.getHeight() / 2.3), q.getTextSize(), 0.01);
        assertEquals(a.keyboardButtons[0].getHeight() - 25, k.getTextSize(), 0.01);
        assertEquals(a.cellButtons[0][0].getHeight() - 15, c.getTextSize(), 0.01);
        assertEquals(0, q.getPaddingTop());
        assertFalse(c.getIncludeFontPadding());
    }

    @Test
    public void skipRuleAtConfirmedCell() {
        for (boolean skip : new boolean[] {false, true}) {
            GameActivity a = start(2, skip, false, true);
            tap(a, 1, 2);
            type(a, "AY");
            tap(a, 2, 3);
            type(a, "ELL");
            assertEquals("L", a.rightCells[3][3]);
            tap(a, 3, 2);
            assertEquals("GOLD", a.currentAnswer);
            type(a, "O");
            // With skip on, typing O steps over the confirmed L at (3,3) to (3,4); with it off,
            // the cursor stops on (3,3).
            cursor(a, 3, skip ? 4 : 3);
        }
    }

    @Test
    public void crossingWordSoundFollowsRightSoundSetting() {
        for (boolean on : new boolean[] {false, true}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0).edit()
                    .putBoolean("sound_right", on).commit();
            GameActivity a = start(1, !on, false, false);
            tap(a, 0, 1);
            type(a, "AR");
            tap(a, 0, 0);
            // Cleared just before the C, so only the confirmation of CAR as a crossing word can
            // set it. With sound_right off it stays null.
            gf0.k = null;
            type(a, "C");
            assertEquals("A", a.rightCells[0][1]);
            assertEquals(on, gf0.k != null);
        }
    }

    @Test
    public void formatClueCutsLongClues() {
        GameActivity a = start(1, false, false, true);
        // Sixty characters fit and get the suffix. Sixty-one characters are cut to sixty, followed
        // by " ...".
        String s60 = "abcdefghij".repeat(6);
        assertEquals(s60 + " dalam Bahasa Inggris", a.formatClue(s60));
        assertEquals(s60 + " ...", a.formatClue(s60 + "x"));
        // 59 letters, a surrogate pair and z make 62 chars. Cutting at 60 would split the pair, so
        // the whole pair is dropped.
        String pair = s60.substring(1) + "\uD83D\uDE00";
        assertEquals(s60.substring(1) + " ...", a.formatClue(pair + "z"));
    }
}
