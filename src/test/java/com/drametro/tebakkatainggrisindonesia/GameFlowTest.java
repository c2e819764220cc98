/*
 * Covers the flows around the board: hints and their limits, the rewarded-ad path, asking a
 * friend, the help dialogs, winning, saving and restoring an unsolved level, banner sizing, and
 * the score rules. Results are read from dialogs, started intents, the hint counter text and the
 * app's SQLite tables. The controller is kept in a field so tests can pause, resume and destroy
 * the same activity.
 */
package com.drametro.tebakkatainggrisindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.data.GamePrefs;
import d3.gf0;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    private ActivityController<GameActivity> c;

    @Before
    public void setUp() {
        // Media sources report a 100 ms duration and gf0.k is cleared, so each test sees only the
        // sounds it causes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        gf0.k = null;
    }

    private GameActivity start(int level) {
        Context ctx = RuntimeEnvironment.getApplication();
        c = Robolectric.buildActivity(GameActivity.class,
                new Intent(ctx, GameActivity.class).putExtra("KEY_LEVEL", level)).setup();
        GameActivity a = c.get();
        // The package check fails during setup. Copying the expected hash and calling initLevel
        // again loads the level.
        a.packageHash = a.expectedPackageHash;
        a.initLevel();
        return a;
    }

    /**
     * Clicks the first key whose text is s, and fails if the current keyboard lacks it.
     */
    private static void type(GameActivity a, String s) {
        for (Button b : a.keyboardButtons) {
            if (b.getText().toString().equals(s)) {
                b.performClick();
                return;
            }
        }
        fail("no key " + s);
    }

    private static void click(GameActivity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(GameActivity a, int x, int y) {
        return a.cellButtons[x][y].getText().toString();
    }

    private static String hints(GameActivity a) {
        return ((TextView) a.findViewById(R.id.txtHelpValue)).getText().toString();
    }

    private static AlertDialog dialog(String title) {
        // Only the most recent dialog is checked, so each call must follow the action that opens
        // it.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        return d;
    }

    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Idling lets anything the click posted to the main looper finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long rows(GameActivity a, String table) {
        // Counts rows whose ID is "1", the ID that level 1 is saved under in these tests.
        return DatabaseUtils.queryNumEntries(a.database.getReadableDatabase(), table, "ID = ?", new String[] {"1"});
    }

    private static Button next(AlertDialog d) {
        Button p = d.getButton(DialogInterface.BUTTON_POSITIVE);
        Button n = d.getButton(DialogInterface.BUTTON_NEUTRAL);
        // There are two button layouts. In the rating prompt the neutral "Lain Kali" goes on; in
        // the other layout, with "Lanjut", "Share" and "Kembali", the positive button goes on.
        boolean rate = p.getText().toString().equals("Beri Rating");
        assertEquals(rate ? "Lain Kali" : "Share", n.getText().toString());
        if (!rate) {
            assertEquals("Lanjut", p.getText().toString());
            assertEquals("Kembali", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        }
        return rate ? n : p;
    }

    @Test
    public void hintRevealsCellAndEmptyHintsOfferReward() {
        GameActivity a = start(1);
        click(a, R.id.button_icon_help);
        // A hint fills the cursor cell and confirms it at once, lowers the counter from 20 to 19,
        // and adds 3 to helpsUsed.
        assertEquals("C", text(a, 0, 0));
        assertEquals("C", a.rightCells[0][0]);
        assertEquals("19", hints(a));
        assertEquals(3, (int) a.helpsUsed);
        a.helpCount = 0;
        // With no hints left nothing is revealed. Accepting the "Bantuan Habis.." offer sets the
        // counter to 10, and with no rewarded ad loaded a "Reward Program" dialog appears instead.
        click(a, R.id.button_icon_help);
        assertEquals("", a.entered[1][0]);
        press(dialog("Bantuan Habis.."), DialogInterface.BUTTON_POSITIVE);
        assertEquals("10", hints(a));
        a.helpCount = 0;
        a.rewardedAd = null;
        click(a, R.id.button_icon_help);
        dialog("Reward Program");
    }

    @Test
    public void rewardProgramCostsSixShowsAdAndRevealsNextLetter() {
        GameActivity a = start(1);
        // The typed C stays unconfirmed, so the reward reveals the cursor cell (1,0), not (0,0).
        type(a, "C");
        int[] shown = {0};
        RewardedAd ad = new RewardedAd() {
            @Override
            public void show(Activity act, OnUserEarnedRewardListener l) {
                shown[0]++;
                super.show(act, l);
            }
        };
        a.rewardedAd = ad;
        click(a, R.id.button_icon_ads);
        press(dialog("Reward Program..."), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shown[0]);
        // The reward adds 6 to helpsUsed and 10 hints, making 30, and a fresh ad replaces the one
        // that was shown.
        assertEquals(6, (int) a.helpsUsed);
        assertEquals("", a.rightCells[0][0]);
        assertEquals("A", text(a, 1, 0));
        assertEquals("A", a.rightCells[1][0]);
        assertEquals("30", hints(a));
        assertNotNull(a.rewardedAd);
        assertNotSame(ad, a.rewardedAd);
        a.rewardedAd = null;
        click(a, R.id.button_icon_ads);
        dialog("Reward Program");
    }

    @Test
    public void askFriendSharesClueAndAnswerLength() {
        GameActivity a = start(3);
        // This selects the level 3 word whose clue is Kunci. The shared text names the clue and
        // its letter count.
        a.cellButtons[3][1].performClick();
        click(a, R.id.button_icon_friend);
        Intent ch = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, ch.getAction());
        Intent s = ch.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("text/plain", s.getType());
        String t = s.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(t, t.contains("Kunci dalam Bahasa Inggris") && t.contains(" 3 huruf"));
    }

    @Test
    public void howToAndQuestionShowMessages() {
        GameActivity a = start(1);
        click(a, R.id.txtHowTo);
        dialog("How To Play");
        click(a, R.id.question);
        assertEquals("Kucing dalam Bahasa Inggris", shadowOf(dialog("Pertanyaan")).getMessage().toString());
    }

    @Test
    public void winScoresStoresLevelAndOpensNextLevel() {
        GameActivity a = start(1);
        int[] shown = {0};
        // The override skips the real show, so the count records only whether the win flow asks
        // for an interstitial.
        a.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity act) {
                shown[0]++;
            }
        };
        type(a, "C");
        // One typed letter and a save create the history row that a win must remove.
        a.saveProgress();
        assertEquals(1, rows(a, "history_table"));
        // Three helps give a score of 62. The loop stops once the level is solved and is capped at
        // 30 letters.
        a.helpsUsed = 3;
        for (int n = 0; n < 30 && !a.solved; n++) {
            type(a, a.solution[a.currentRow][a.currentCol]);
        }
        assertTrue(a.solved);
        assertEquals(62, (int) a.score);
        // Winning advances the stored level to 2, stores 62 under NILAI in game_table, and deletes
        // the history row, which a later pause does not recreate.
        assertEquals(2, (int) GamePrefs.getLevel(a));
        assertEquals(R.raw.win, shadowOf(gf0.k).getSourceResId());
        assertEquals(1, rows(a, "game_table"));
        assertEquals(62, DatabaseUtils.longForQuery(a.database.getReadableDatabase(),
                "select NILAI from game_table where ID = ?", new String[] {"1"}));
        assertEquals(0, rows(a, "history_table"));
        c.pause();
        assertEquals(0, rows(a, "history_table"));

        // A second win check with sound_win off sets no sound, keeps the level at 2 and adds no
        // second game_table row, yet it still shows the dialog with the level after # and the
        // score.
        a.getSharedPreferences("Data", 0).edit().putBoolean("sound_win", false).commit();
        a.checkWinCondition();
        assertNull(gf0.k);
        assertEquals(2, (int) GamePrefs.getLevel(a));
        assertEquals(1, rows(a, "game_table"));
        AlertDialog d = dialog("Selamat...");
        String m = shadowOf(d).getMessage().toString();
        assertTrue(m, m.contains("#1 ") && m.contains(" 62"));
        // Cleared so that the next started activity can only come from the dialog button.
        shadowOf(a).clearNextStartedActivities();
        next(d).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("KEY_LEVEL", 0));
        assertEquals(1, shown[0]);

        // Level 140 has no next level. Going on finishes the activity, starts nothing and shows no
        // second interstitial; resetIsFinishing makes sure isFinishing reflects only this click.
        a.level = 140;
        a.checkWinCondition();
        shadowOf(a).resetIsFinishing();
        next(dialog("Selamat...")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, shown[0]);
    }

    @Test
    public void leavingUnsolvedLevelSavesAndReopeningRestores() {
        GameActivity a = start(1);
        // Pausing with nothing entered saves no history row. One hint plus one typed letter is
        // enough to save one.
        c.pause();
        assertEquals(0, rows(a, "history_table"));
        c.resume();
        click(a, R.id.button_icon_help);
        type(a, "A");
        c.pause();
        assertEquals(1, rows(a, "history_table"));
        // Reopening restores confirmed and unconfirmed letters separately. C keeps word_right, A
        // returns as text only, and the hints and helpsUsed come back too.
        GameActivity b = start(1);
        assertEquals("C", text(b, 0, 0));
        assertEquals("C", b.rightCells[0][0]);
        assertEquals(R.drawable.word_right, shadowOf(b.cellButtons[0][0].getBackground()).getCreatedFromResId());
        assertEquals("A", text(b, 1, 0));
        assertEquals("", b.rightCells[1][0]);
        assertEquals("19", hints(b));
        assertEquals(3, (int) b.helpsUsed);
    }

    @Test
    @Config(qualifiers = "w700dp-h800dp-xhdpi")
    public void adsPaddingBannerAndLifecycle() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Only create runs here, so the padding is checked before the banner is attached.
        c = Robolectric.buildActivity(GameActivity.class,
                new Intent(ctx, GameActivity.class).putExtra("KEY_LEVEL", 1)).create();
        GameActivity a = c.get();
        a.packageHash = a.expectedPackageHash;
        a.initLevel();
        // 174 px is 87 dp at the xhdpi factor of 2. Once the banner is in its container, the
        // padding drops to 0.
        assertEquals(174, a.adPadding.getLayoutParams().height);
        assertNotNull(a.interstitialAd);
        assertNotNull(a.rewardedAd);
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.adContainer.getChildCount());
        assertSame(a.adView, a.adContainer.getChildAt(0));
        assertEquals(0, a.adPadding.getHeight());
        StringBuilder log = new StringBuilder();
        // The expected "prpd" means each pause, each resume and the final destroy log one letter,
        // while stop logs none.
        a.adView.g.i = new d3.xp() {
            public void c() { log.append('p'); }
            public void d() { log.append('d'); }
            public void e() { log.append('r'); }
        };
        c.pause().resume().pause().stop().destroy();
        assertEquals("prpd", log.toString());
    }

    @Test
    public void scoreTruncatesAndGoesNegativeHintOnConfirmedCellIsFree() {
        GameActivity a = start(1);
        // The expected scores match 100 minus 12.5 per help, truncated toward zero. For example, 1
        // help gives 87.5 → 87, 9 give −12.5 → −12, and 24 give −200.
        int[][] cases = {{1, 87}, {9, -12}, {24, -200}};
        for (int[] k : cases) {
            a.helpsUsed = k[0];
            a.computeScore();
            assertEquals(k[1], (int) a.score);
        }
        a.helpsUsed = 0;
        click(a, R.id.button_icon_help);
        // Backspace from (1,0) returns to the confirmed C at (0,0) without clearing it.
        click(a, R.id.button_icon_backspace);
        assertEquals(0, a.currentRow);
        // A hint on a cell that is already confirmed costs nothing: the counter and helpsUsed stay
        // the same, and the cursor moves on to (1,0).
        click(a, R.id.button_icon_help);
        assertEquals("19", hints(a));
        assertEquals(3, (int) a.helpsUsed);
        assertEquals(1, a.currentRow);
    }

    @Test
    public void adSizeBandsCapAndFloor() {
        GameActivity a = start(1);
        String[] q = {"w360dp-h640dp", "w700dp-h400dp", "w500dp-h800dp", "w640dp-h800dp", "w300dp-h800dp"};
        int[] h = {56, 60, 68, 81, 50};
        for (int i = 0; i < q.length; i++) {
            // The qualifiers change between cases without recreating the activity, so
            // computeAdSize must read the current configuration on each call.
            RuntimeEnvironment.setQualifiers(q[i]);
            assertEquals(q[i], h[i], a.computeAdSize().heightDp);
        }
    }
}
