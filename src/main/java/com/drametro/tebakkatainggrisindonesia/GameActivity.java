/*
 * Runs one level of a crossword-style word puzzle on a 12×12 grid of buttons. Each clue's answer
 * starts at its (x, y) cell and runs along the first grid index ("h") or the second ("v").
 * initLevel reads the level's JSON asset into questions, builds solution from it, wires the grid
 * and letter keys, and restoreProgress lays a saved attempt from history_table on top. onClick
 * routes each tap by the view's tag to cell selection, letter entry, backspace, hints, sharing or
 * ads. Three parallel string grids hold the state: solution for answer letters, entered for what
 * the player typed and rightCells for confirmed letters, where "" means blocked, empty or not
 * confirmed. Each key press checks the crossing word, the current word and then the whole board. A
 * full match scores the level, records it in game_table and offers the next level, and onPause
 * saves any unfinished board.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.data.AdLoadCallback;
import app.data.AdLoadListener;
import app.data.AdLoaderTask;
import app.data.DialogCancelListener;
import app.data.DialogDismissListener;
import app.data.DialogNeutralListener;
import app.data.GameDatabase;
import app.data.GamePrefs;
import app.data.Question;
import app.data.RefreshBoardClickListener;
import app.data.ResizeTextLayoutListener;
import app.data.ScoreBonusClickListener;
import app.data.UseHintClickListener;

import d2.h_2;

import d3.bt;
import d3.c80;
import d3.dp;
import d3.fm;
import d3.g20;
import d3.gf0;
import d3.l80;
import d3.n80;
import d3.nr;
import d3.or;
import d3.qr;
import d3.r00;
import d3.rr;
import d3.sr;
import d3.t1_2;
import d3.vs;
import d3.wa0;
import d3.xp;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Passed to AlertDialog.resolveDialogTheme, so every dialog built here resolves to the
	 * activity theme's default alert dialog style.
	 */
	public static final int DEFAULT_THEME_ID = 0;
	/**
	 * The board is square with this many cells per side. The grid arrays below are sized from it
	 * when the field initializers run, so changing it later does not resize them. The layout must
	 * supply a button_RRCC id for every cell.
	 */
	public int gridSize = 12;
	/**
	 * Number of letter keys, keyboard_0 up to keyboard_(n-1). setupKeyboard copies each letter of
	 * the current answer into its own key slot, so answers must not be longer than this.
	 */
	public int keyboardSize = 12;
	public TextView levelText;
	public TextView helpText;
	public TextView howToText;
	public Button questionButton;
	public FrameLayout adContainer;
	public LinearLayout adPadding;
	public ViewGroup.LayoutParams adPaddingParams;
	/**
	 * Indexed [row][col] by the first and second two-digit halves of the button id; rebound in
	 * bindCellListeners and bindGridButtons.
	 */
	public Button[][] cellButtons = new Button[gridSize][gridSize];
	/**
	 * Answer letters in the case used by the level file, with "" for blocked cells. initLevel
	 * fills it, and the win check compares entered against it.
	 */
	public String[][] solution = new String[gridSize][gridSize];
	/**
	 * Letters typed or revealed, with "" for empty. Saved as JSON in PUZZLEARRAY and replaced
	 * wholesale by restoreProgress.
	 */
	public String[][] entered = new String[gridSize][gridSize];
	/**
	 * Confirmed letters. A non-empty cell ignores new key presses and backspace, is painted
	 * word_right, and is skipped when the cursor skips filled cells.
	 */
	public String[][] rightCells = new String[gridSize][gridSize];
	/**
	 * One-element holders keep the last tapped cell, key and icon view so onClick can animate and
	 * repaint them.
	 */
	public Button[] clickedCell = new Button[1];
	public Button[] clickedKey = new Button[1];
	public LinearLayout[] clickedIcon = new LinearLayout[1];
	public Button[] keyboardButtons = new Button[keyboardSize];
	/**
	 * Cursor cell that the next key press writes into.
	 */
	public int currentRow = 0;
	public int currentCol = 0;
	/**
	 * Previously tapped cell. selectCell compares it with the new tap to recognise a second tap on
	 * the same crossing cell.
	 */
	public int lastRow = 0;
	public int lastCol = 0;
	public List<Question> questions;
	/**
	 * Clue and answer of the selected word. currentAnswer is always upper-cased when assigned, so
	 * letters from the keys compare equal to it.
	 */
	public String currentQuestion = "";
	public String currentAnswer = "";
	/**
	 * "h" or "v". highlightWord, deleteLetter, useHint and checkWordRevealed all read this field
	 * rather than taking a direction argument, so it must match the word at wordRow and wordCol.
	 */
	public String orientation = "h";
	/**
	 * Start cell of the selected word.
	 */
	public int wordRow = 0;
	public int wordCol = 0;
	/**
	 * Hints remaining, shown in helpText; reset to 20 per level and overwritten from the saved
	 * row.
	 */
	public Integer helpCount = 20;
	/**
	 * Score penalty points: each hint adds 3, and computeScore subtracts the total from the count
	 * of letter cells.
	 */
	public Integer helpsUsed = 0;
	/**
	 * Level number from the KEY_LEVEL extra, or 1 if the extra is absent; also the key for
	 * history_table and game_table rows.
	 */
	public Integer level = 1;

	public GameDatabase database;
	/**
	 * Set by checkWinCondition. onPause saves only while this is false.
	 */
	public boolean solved = false;
	public AdView adView;
	/**
	 * Cell text size in pixels, applied with COMPLEX_UNIT_PX and reset to 30 by initLevel.
	 */
	public int textSize = 30;
	public Integer score = 0;
	/**
	 * The level file's "translate" string, appended to clues in the question dialog, the share
	 * text and short clues on the question button.
	 */
	public String translateSuffix = "";
	/**
	 * Overwritten from the "skip" preference in initLevel. When true, the cursor jumps over
	 * confirmed cells after a key press.
	 */
	public boolean skipFilled = true;
	/**
	 * Overwritten from "metode_orient". When true, a crossing cell changes direction only on a
	 * repeated tap.
	 */
	public boolean toggleOrientation = true;
	/**
	 * Overwritten from "auto_next". When true, a completed word moves the selection to the first
	 * empty cell.
	 */
	public boolean autoNext = false;
	/**
	 * Result of the last checkWordRevealed call, read by autoFillWord.
	 */
	public boolean wordComplete = false;
	/**
	 * Drawable resource applied to every key, chosen from the index_color preference.
	 */
	public Integer keyboardBackground;
	/**
	 * Filled in onCreate from md5Hex of the package name. initLevel builds the board only when it
	 * equals expectedPackageHash.
	 */
	public String packageHash = "";
	// MD5 of the expected package name; a mismatch means the app was repackaged.
	public String expectedPackageHash = "c7a415573ae3b6f4872434f0d609bc6e";
	public View rootView;
	public InterstitialAd interstitialAd;
	public boolean adLoaded = false;
	/**
	 * Null until a load succeeds and set back to null on failure. The ads and help buttons test it
	 * before offering the reward dialog.
	 */
	public RewardedAd rewardedAd;
	public String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";

	/**
	 * Called after every key press, hint and revealed letter. It compares the whole board with
	 * solution, and on a full match it scores the level, plays the win sound, raises the unlocked
	 * level, replaces the stored records and shows one of two win dialogs.
	 */
	public void checkWinCondition() {
		boolean allMatch = true;
		for (int x = 0; x < gridSize; x++) {
			for (int y = 0; y < gridSize; y++) {
				// Blocked cells are "" in both grids and always match, so only letter cells can
				// fail the test. Neither grid may contain null, because equals is called on
				// solution and passed an entered value.
				if (!solution[x][y].equals(entered[x][y])) {
					allMatch = false;
				}
			}
		}

		// solved stays true once the board is complete, which keeps onPause from saving the
		// finished board again.
		solved = allMatch;

		// filled becomes non-zero once any letter cell is found. An empty board, for example after
		// a level file failed to load, matches trivially but must not count as a win.
		int filled = 0;
		for (int x = 0; x < gridSize; x++) {
			for (int y = 0; y < gridSize; y++) {
				if (!solution[x][y].equals("")) {
					filled = 1;
					break;
				}
			}
		}

		if ((filled != 0) && allMatch) {
			computeScore();

			// Any player left from an earlier sound is stopped and released before the win sound
			// is created, so two players never run at once.
			if (gf0.k != null) {
				gf0.k.stop();
				gf0.k.release();
				gf0.k = null;
			}

			SharedPreferences prefs = getSharedPreferences("Data", Context.MODE_PRIVATE);

			// The "sound_win" preference defaults to on.
			if (prefs.getBoolean("sound_win", true)) {
				gf0.k = MediaPlayer.create(GameActivity.this, R.raw.win);
				gf0.k.start();
			}

			Integer lastLevelPlayed;
			// The stored unlocked level rises only when the level just won is at or beyond it.
			// With 5 stored, winning level 5 saves 6, while winning level 3 leaves 5. An empty
			// stored value saves 1.
			String storedLevel = GamePrefs.getLevel(GameActivity.this).toString();
			if (!storedLevel.equals("")) {
				lastLevelPlayed = Integer.parseInt(storedLevel);
				if (level >= lastLevelPlayed) {
					lastLevelPlayed = lastLevelPlayed + 1;
					GamePrefs.saveLevel(GameActivity.this,
							lastLevelPlayed);
				}

			} else {
				lastLevelPlayed = 1;
				GamePrefs.saveLevel(GameActivity.this,
						lastLevelPlayed);
			}

			// The same call that saveProgress makes before it writes a new row; it runs for the
			// finished level so its saved attempt is cleared.
			database.deleteHistory(level.toString());

			computeScore();

			database.deleteHistory(level.toString());

			{
				// game_table keeps one row per level ID. Deleting before inserting leaves only the
				// latest score for the level.
				String ID = level.toString();
				SQLiteDatabase dbsqlite = database.getWritableDatabase();
				dbsqlite.delete("game_table", "ID = ?", new String[] { ID });
			}
			{
				String ID = level.toString();
				String NILAI = score.toString();
				SQLiteDatabase dbsqlite = database.getWritableDatabase();
				ContentValues nv = new ContentValues();
				nv.put("ID", ID);
				nv.put("NILAI", NILAI);
				dbsqlite.insert("game_table", null, nv);
			}

			// The dialog is assembled by hand from AlertController.AlertParams; the same pattern
			// is repeated for every dialog in this class.
			int theme = AlertDialog.resolveDialogTheme(this, DEFAULT_THEME_ID);
			ContextThemeWrapper wrapper = new ContextThemeWrapper(
					GameActivity.this, AlertDialog.resolveDialogTheme(this, theme));
			AlertController.AlertParams params = new AlertController.AlertParams(wrapper);

			// A roll of 0 to 5 (six chances in ten) shows the dialog with a rating request. A roll
			// of 6 to 9 shows the plain dialog with Continue, Back and Share buttons.
			int roll = (new Random()).nextInt(10);

			if (roll < 6) {
				params.mTitle = "Selamat...";
				params.mCancelable = false;
				params.mMessage = "Anda memenangkan level : #"
						+ level.toString() + " dengan Nilai: "
						+ score.toString()
						+ " . Sepertinya anda suka game ini. Ayo beri rating. Anda akan sangat membantu kami dengan memberikan rating 5 bintang .";

				params.mIconId = R.drawable.icon_friend;

				params.mPositiveButtonText = "Beri Rating";
				params.mPositiveButtonListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {

						// The level closes first. The market: scheme is tried, and if no app
						// handles it the web store page opens instead.
						finish();

						try {
							GameActivity.this
									.startActivity(GameActivity.this
											.buildViewIntent("market://details"));
						} catch (ActivityNotFoundException anfe) {
							GameActivity.this
									.startActivity(GameActivity.this
											.buildViewIntent("https://play.google.com/store/apps/details"));
						}
					}
				};

				params.mNeutralButtonText = "Lain Kali";
				params.mNeutralButtonListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {

						// When level equals GamePrefs.getTotalLevels() no level follows, so the
						// activity just closes instead of starting level + 1.
						if (Objects.equals(GamePrefs.getTotalLevels(), level)) {
							// Shown through the equality above: the last level closes the activity
							// instead of starting another.
							finish();
						} else {

							// The next level starts as a new GameActivity with KEY_LEVEL set and
							// CLEAR_TOP. An interstitial is shown over it only if one has finished
							// loading.
							level = level + 1;

							Intent i = new Intent(GameActivity.this,
									GameActivity.class);
							i.putExtra("KEY_LEVEL", level);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							if (interstitialAd != null) {
								interstitialAd
										.show(GameActivity.this);
							} else {
								Log.d("TAG",
										"The interstitial wasn't loaded yet.");
							}
						}
					}
				};

			} else {
				params.mTitle = "Selamat...";
				params.mCancelable = false;
				params.mMessage = "Anda memenangkan level : #"
						+ level.toString() + " dengan Nilai : "
						+ score.toString();

				params.mIconId = R.drawable.icon_friend;

				params.mPositiveButtonText = "Lanjut";
				params.mPositiveButtonListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						if (Objects.equals(GamePrefs.getTotalLevels(), level)) {
							finish();
						} else {

							level = level + 1;

							Intent i = new Intent(GameActivity.this,
									GameActivity.class);
							i.putExtra("KEY_LEVEL", level);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							if (interstitialAd != null) {
								interstitialAd
										.show(GameActivity.this);
							} else {
								Log.d("TAG",
										"The interstitial wasn't loaded yet.");
							}
						}
					}
				};
				params.mNegativeButtonText = "Kembali";
				// Only the default dismiss happens here, leaving the player on the solved board
				// with no level change.
				params.mNegativeButtonListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
					}
				};

				params.mNeutralButtonText = "Share";
				params.mNeutralButtonListener = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						// The level closes and a text share chooser opens with the level reached
						// and the store link.
						finish();
						Intent sharingIntent = new Intent(
								Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						String shareBody = "Cari teman tanding #tebakkatainggrisindonesia . Udah sampai level "
								+ GameActivity.this.level.toString()
								+ " nih. Ada yang lebih jago ?? "
								+ GameActivity.this.getAppUrl();
						sharingIntent.putExtra(
								Intent.EXTRA_SUBJECT,
								"Tebak Kata Inggris Indonesia");
						sharingIntent.putExtra(Intent.EXTRA_TEXT,
								shareBody);
						startActivity(Intent.createChooser(
								sharingIntent, "Share Using"));
					}
				};

			}

			AlertDialog dialog = new AlertDialog(wrapper, theme);
			// The collected params are copied into the dialog's controller. Cancel, dismiss and
			// key listeners are then set from the params, so cancel and dismiss are cleared.
			params.apply(dialog.mAlertController);
			dialog.setCancelable(params.mCancelable);
			if (params.mCancelable) {
				dialog.setCanceledOnTouchOutside(true);
			}
			dialog.setOnCancelListener(null);
			dialog.setOnDismissListener(null);
			if (params.mOnKeyListener != null) {
				dialog.setOnKeyListener(params.mOnKeyListener);
			}
			// The window is made non-focusable before show and focusable again after the immersive
			// UI flags are set. This lets the dialog open without bringing back the system bars.
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			dialog.show();
			dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}

	}

	/**
	 * Builds an adaptive banner size. The width in dp comes from the display, and the height is
	 * picked by width band and clamped between 50 dp and the smaller of 90 dp and 15% of the
	 * screen height. For a 360×640 dp screen: width 360 uses the last band, round(360/320×50)=56,
	 * max height is min(90, 96)=90, so the result is 360×56.
	 */
	public final AdSize computeAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Pixels divided by density gives the width in dp, truncated toward zero.
		int adWidth = (int) (widthPixels / density);

		Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
		DisplayMetrics displayMetrics;
		int screenHeight;
		if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
				&& resources.getConfiguration() != null) {
			// Screen height in dp. It is -1 when resources or metrics are unavailable, which
			// selects the fixed BANNER size.
			screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
		} else {
			screenHeight = -1;
		}

		AdSize size;
		if (screenHeight == -1) {
			size = AdSize.BANNER;
		} else {
			// The bands follow the 728×90, 468×60 and 320×50 proportions, with fixed heights of 81
			// and 68 between them.
			int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
			int adHeight;
			if (adWidth > 655) {
				adHeight = Math.round((adWidth / 728.0F) * 90.0F);
			} else if (adWidth > 632) {
				adHeight = 81;
			} else if (adWidth > 526) {
				adHeight = Math.round((adWidth / 468.0F) * 60.0F);
			} else if (adWidth > 432) {
				adHeight = 68;
			} else {
				adHeight = Math.round((adWidth / 320.0F) * 50.0F);
			}
			size = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
		}
		size.d_4 = true;
		return size;
	}

	/**
	 * Clues longer than 60 characters are cut to 60 and end in " ..." without translateSuffix;
	 * shorter clues get the suffix. If the 61st char is a low surrogate, the cut moves to 59 so a
	 * surrogate pair is not split. A 75-char clue becomes its first 60 chars plus " ...".
	 */
	public String formatClue(String clue) {
		StringBuilder hasil = new StringBuilder();

		if (clue.length() > 60) {
			int boundSpesialCharacter = Character.isLowSurrogate(clue.charAt(60)) ? 60 - 1
					: 60;
			hasil.append(clue.substring(0,
					Math.min(clue.length(), boundSpesialCharacter)));
			hasil.append(" ...");
		} else {
			hasil.append(clue);
			hasil.append(translateSuffix);
		}

		return hasil.toString();
	}

	/**
	 * Looks up each cell by a resource id named button_ plus the zero-padded row and column: row
	 * 3, column 11 gives "button_0311". getIdentifier returns 0 for a missing name and
	 * findViewById then returns null, so the layout must define all of them.
	 */
	public void bindCellListeners() {
		for (int ibtn = 0; ibtn < gridSize; ibtn++) {
			for (int jbtn = 0; jbtn < gridSize; jbtn++) {
				String buttonID = "button_"
						+ (ibtn < 10 ? "0" + Integer.toString(ibtn) : Integer
								.toString(ibtn))
						+ (jbtn < 10 ? "0" + Integer.toString(jbtn) : Integer
								.toString(jbtn));
				int resID = getResources().getIdentifier(buttonID, "id",
						getPackageName());
				cellButtons[ibtn][jbtn] = findViewById(resID);
				cellButtons[ibtn][jbtn].setOnClickListener(this);
			}
		}
	}

	/**
	 * Must run after solution is filled. Blocked cells are turned black and disabled; letter cells
	 * get blank text, word_normal and are enabled. The question button shows the current clue
	 * through formatClue.
	 */
	public void bindGridButtons() {
		questionButton = findViewById(R.id.question);
		questionButton.setOnClickListener(this);
		questionButton.setText(formatClue(currentQuestion));
		questionButton.setBackgroundResource(R.drawable.word_right);
		for (int ibtn = 0; ibtn < gridSize; ibtn++) {
			for (int jbtn = 0; jbtn < gridSize; jbtn++) {
				String buttonID = "button_"
						+ (ibtn < 10 ? "0" + Integer.toString(ibtn) : Integer
								.toString(ibtn))
						+ (jbtn < 10 ? "0" + Integer.toString(jbtn) : Integer
								.toString(jbtn));
				int resID = getResources().getIdentifier(buttonID, "id",
						getPackageName());
				cellButtons[ibtn][jbtn] = findViewById(resID);
				cellButtons[ibtn][jbtn].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				// This identity test works because initLevel stores the interned literal "" in
				// every blocked cell, while letters are new strings from Character.toString.
				if (solution[ibtn][jbtn] == "") {
					cellButtons[ibtn][jbtn].setBackgroundColor(Color.BLACK);
					cellButtons[ibtn][jbtn].setEnabled(false);
				} else {
					cellButtons[ibtn][jbtn].setText(" ");
					cellButtons[ibtn][jbtn]
							.setBackgroundResource(R.drawable.word_normal);
					cellButtons[ibtn][jbtn].setEnabled(true);
				}
			}
		}
	}

	/**
	 * The score is the share of letter cells left after hint penalties, as a whole percentage:
	 * (cells − helpsUsed) × 100 / cells, using integer division. With 40 letter cells and two
	 * hints (helpsUsed 6): 34 × 100 / 40 = 85. A board with no letter cells, or penalties equal to
	 * the cell count, gives 0. Penalties above the cell count give a negative score.
	 */
	public void computeScore() {
		int denominator = 0;
		Integer tempscore = 0;
		for (int k = 0; k < gridSize; k++) {
			for (int l = 0; l < gridSize; l++) {
				if (!solution[k][l].equals("")) {
					denominator += 1;
				}
			}
		}
		if (denominator != 0) {
			int numerator = (denominator - helpsUsed.intValue());
			if (numerator != 0) {
				tempscore = Math.round((numerator * 100) / denominator);
			}
		}

		score = tempscore;

	}

	/**
	 * Backspace clears the cursor cell unless it is blocked or confirmed. It then moves the cursor
	 * one cell back along the current direction if that cell is a letter cell. The cursor can land
	 * on a confirmed cell; only typing into it is refused.
	 */
	public void deleteLetter() {
		Button beFill;
		if (!solution[currentRow][currentCol].equals("")
				&& rightCells[currentRow][currentCol].equals("")) {
			entered[currentRow][currentCol] = "";
			highlightWord(wordRow, wordCol, currentAnswer);
			cellButtons[currentRow][currentCol].setText("");
			cellButtons[currentRow][currentCol].setBackgroundResource(R.drawable.word_select);
		}
		// "h" steps back along the first index and "v" along the second. At the word's first cell,
		// or next to a blocked cell, the cursor stays where it is.
		if (orientation.equals("h")) {
			int nR = currentRow - 1;
			if (nR >= 0 && nR < gridSize && !solution[nR][currentCol].equals("")) {
				if (!rightCells[nR][currentCol].equals("")) {
					currentRow = nR;
					highlightWord(wordRow, wordCol, currentAnswer);
					beFill = cellButtons[currentRow][currentCol];
				} else {
					currentRow = nR;
					highlightWord(wordRow, wordCol, currentAnswer);
					beFill = cellButtons[currentRow][currentCol];
				}
				beFill.setBackgroundResource(R.drawable.word_select);
			}
		} else if (orientation.equals("v")) {
			int nC = currentCol - 1;
			if (nC >= 0 && nC < gridSize && !solution[currentRow][nC].equals("")) {
				if (!rightCells[currentRow][nC].equals("")) {
					currentCol = nC;
					highlightWord(wordRow, wordCol, currentAnswer);
					beFill = cellButtons[currentRow][currentCol];
				} else {
					currentCol = nC;
					highlightWord(wordRow, wordCol, currentAnswer);
					beFill = cellButtons[currentRow][currentCol];
				}
				beFill.setBackgroundResource(R.drawable.word_select);
			}
		}
	}

	/**
	 * Checks one whole word from (row, col) against entered, letter by letter, without case
	 * folding. On a full match it copies the word into rightCells, paints and waves each cell, and
	 * plays the right-answer sound if "sound_right" is on (default on). onClick uses it for the
	 * word crossing the cursor.
	 */
	public void checkAnswer(String answer, String direction, Integer row, Integer col) {
		int mismatch = 0;
		for (int kWord = 0; kWord < answer.length(); kWord++) {
			// Only the "h" and "v" directions index entered; any other direction value gives no
			// mismatch.
			if (direction.equals("h")
					? !entered[row + kWord][col].equals(Character.toString(answer.charAt(kWord)))
					: direction.equals("v")
							&& !entered[row][col + kWord].equals(Character.toString(answer.charAt(kWord)))) {
				mismatch = 1;
				break;
			}
		}

		if (mismatch == 0) {
			for (int k = 0; k < answer.length(); k++) {
				if (direction.equals("h")) {
					rightCells[(row + k)][col] = entered[(row + k)][col];
					cellButtons[(row + k)][col]
							.setBackgroundResource(R.drawable.word_right);
					YoYo.with(Techniques.Wave).duration(300)
							.playOn(cellButtons[(row + k)][col]);

				} else if (direction.equals("v")) {
					rightCells[row][(col + k)] = entered[row][(col + k)];
					cellButtons[row][(col + k)]
							.setBackgroundResource(R.drawable.word_right);
					YoYo.with(Techniques.Wave).duration(300)
							.playOn(cellButtons[row][(col + k)]);
				}
			}
			if (getSharedPreferences("Data", Context.MODE_PRIVATE).getBoolean("sound_right", true)) {
				gf0.a(GameActivity.this,
						R.raw.right);
			}
		}
	}

	/**
	 * Store listing URL with the package name as the id query parameter, used in share texts.
	 */
	public final String getAppUrl() {
		return Uri.parse(
				String.format("%s?id=%s", "https://play.google.com/store/apps/details",
						getPackageName())).toString();
	}

	/**
	 * Repaints every confirmed cell as word_right. Callers use it to restore those colours after
	 * repainting selection highlights.
	 */
	public void highlightRightCells() {
		for (int m = 0; m < gridSize; m++) {
			for (int n = 0; n < gridSize; n++) {
				if (!rightCells[m][n].equals("")) {
					cellButtons[m][n]
							.setBackgroundResource(R.drawable.word_right);
				}
			}
		}
	}

	/**
	 * Paints the answer's length of cells starting at (m, n), along the direction held in the
	 * orientation field. Unconfirmed cells become word_edit and confirmed cells word_select_right.
	 * The word must fit inside the grid from its start.
	 */
	public void highlightWord(int m, int n, String answer) {
		for (int ord = 0; ord < answer.length(); ord++) {
			if (orientation.equals("h")) {
				if (rightCells[(m + ord)][n].equals("")) {
					cellButtons[(m + ord)][n]
							.setBackgroundResource(R.drawable.word_edit);
				} else {
					cellButtons[(m + ord)][n]
							.setBackgroundResource(R.drawable.word_select_right);
				}
			} else if (orientation.equals("v")) {
				if (rightCells[m][(n + ord)].equals("")) {
					cellButtons[m][(n + ord)]
							.setBackgroundResource(R.drawable.word_edit);
				} else {
					cellButtons[m][(n + ord)]
							.setBackgroundResource(R.drawable.word_select_right);
				}
			}
		}
	}

	/**
	 * Builds the board only when packageHash matches. The order matters: state is reset,
	 * preferences and icons are bound, the level JSON is parsed, solution is built, and
	 * bindGridButtons blanks the cells. restoreProgress runs after that, so saved letters are
	 * written onto already-blanked buttons rather than being erased.
	 */
	public void initLevel() {
		if (packageHash.equals(expectedPackageHash)) {
			currentRow = 0;
			currentCol = 0;
			lastRow = 0;
			lastCol = 0;
			currentQuestion = "";
			currentAnswer = "";
			orientation = "h";
			wordRow = 0;
			wordCol = 0;
			helpCount = 20;
			helpsUsed = 0;
			solved = false;
			textSize = 30;
			score = 0;

			SharedPreferences sharedPreferences = getSharedPreferences("Data", Context.MODE_PRIVATE);
			Integer selectColor = R.drawable.color_text_select_1;
			// Values 1 to 6 select the matching key drawable; any other value keeps
			// color_text_select_1.
			switch (sharedPreferences.getInt("index_color", 1)) {
				case 1:
					selectColor = R.drawable.color_text_select_1;
					break;
				case 2:
					selectColor = R.drawable.color_text_select_2;
					break;
				case 3:
					selectColor = R.drawable.color_text_select_3;
					break;
				case 4:
					selectColor = R.drawable.color_text_select_4;
					break;
				case 5:
					selectColor = R.drawable.color_text_select_5;
					break;
				case 6:
					selectColor = R.drawable.color_text_select_6;
					break;
				default:
					break;
			}
			keyboardBackground = selectColor.intValue();

			skipFilled = getSharedPreferences("Data", Context.MODE_PRIVATE).getBoolean("skip", false);
			toggleOrientation = getSharedPreferences("Data", Context.MODE_PRIVATE).getBoolean("metode_orient", false);
			autoNext = getSharedPreferences("Data", Context.MODE_PRIVATE).getBoolean("auto_next", true);

			howToText = findViewById(R.id.txtHowTo);
			howToText.setOnClickListener(this);
			View friendIcon = findViewById(R.id.button_icon_friend);
			friendIcon.setBackgroundResource(R.drawable.word_select);
			friendIcon.setOnClickListener(this);
			View backspaceIcon = findViewById(R.id.button_icon_backspace);
			backspaceIcon.setBackgroundResource(R.drawable.word_select);
			backspaceIcon.setOnClickListener(this);
			View helpIcon = findViewById(R.id.button_icon_help);
			helpIcon.setBackgroundResource(R.drawable.word_select);
			helpIcon.setOnClickListener(this);
			View adsIcon = findViewById(R.id.button_icon_ads);
			adsIcon.setBackgroundResource(R.drawable.word_select);
			adsIcon.setOnClickListener(this);

			// Binds the cell click listeners before the board content exists; bindGridButtons
			// later looks the same buttons up again.
			bindCellListeners();

			// Level files are grouped in numbered folders of a fixed size.
			int currentLevel = level;
			int levelsPerFolder = GamePrefs.getLevelsPerFolder();
			int remainder = currentLevel % levelsPerFolder;
			int folder = currentLevel / levelsPerFolder;
			String assetPath = Integer.toString(remainder != 0 ? folder + 1 : folder) + "/"
					+ String.format("%04d", Integer.valueOf(currentLevel)) + ".json";

			questions = new ArrayList<>();
			String json;
			try {
				InputStream stream = getAssets().open(assetPath);
				// The whole asset is read in a single read call sized by available(). On an
				// IOException json is "", the parse below then fails, and questions stays empty.
				byte[] buffer = new byte[stream.available()];
				stream.read(buffer);
				stream.close();
				json = new String(buffer, "UTF-8");
			} catch (IOException e) {
				e.printStackTrace();
				json = "";
			}

			// Expects an object with a "translate" string and a "questions" array of {question,
			// answer, o, x, y}. If parsing fails partway through the array, the questions added
			// before the failure are kept.
			try {
				JSONObject object = new JSONObject(json);
				translateSuffix = object.getString("translate");
				JSONArray jsonArray = object.getJSONArray("questions");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					String question = jsonObject.getString("question");
					String answer = jsonObject.getString("answer");
					String direction = jsonObject.getString("o");
					int x = jsonObject.getInt("x");
					int y = jsonObject.getInt("y");
					questions.add(new Question(question, answer, direction, x, y));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// All three grids are cleared before answers are placed. Crossing words write their
			// shared letter into the same cell, and the later question's letter stays.
			for (int i = 0; i < gridSize; i++) {
				for (int j = 0; j < gridSize; j++) {
					solution[i][j] = "";
					entered[i][j] = "";
					rightCells[i][j] = "";
				}
			}

			if (questions.size() > 0) {
				currentQuestion = questions.get(0).question;
				// The first question becomes the selected word and the cursor starts on its first
				// cell. currentAnswer is upper-cased, but solution keeps the file's case. The keys
				// show upper-case letters, so answers must be upper case in the file for the win
				// check to pass.
				currentAnswer = questions.get(0).answer.toUpperCase();
				orientation = questions.get(0).orientation;
				wordRow = questions.get(0).x;
				wordCol = questions.get(0).y;
				currentRow = wordRow;
				currentCol = wordCol;
			}

			for (int i = 0; i < questions.size(); i++) {
				String answer = questions.get(i).answer;
				String direction = questions.get(i).orientation;
				int x = questions.get(i).x;
				int y = questions.get(i).y;
				if (direction.equals("h")) {
					int k = 0;
					// An "h" answer fills solution[x .. x+len−1][y]. For example "CAT" at x=2, y=5
					// fills [2][5], [3][5] and [4][5]. An answer that runs past the edge throws
					// ArrayIndexOutOfBoundsException.
					for (int row = x; row < answer.length() + x; row++) {
						solution[row][y] = Character.toString(answer.charAt(k));
						k++;
					}
				}
				if (direction.equals("v")) {
					int k = 0;
					for (int col = y; col < answer.length() + y; col++) {
						solution[x][col] = Character.toString(answer.charAt(k));
						k++;
					}
				}
			}

			bindGridButtons();
			setupKeyboard(currentAnswer);
			highlightWord(wordRow, wordCol, currentAnswer);
			cellButtons[currentRow][currentCol].setBackgroundResource(R.drawable.word_select);
			restoreProgress();

			// The labels are set after restoreProgress, so helpText shows the saved hint count
			// rather than the default 20.
			levelText = findViewById(R.id.txtTTSValue);
			helpText = findViewById(R.id.txtHelpValue);
			levelText.setText(level.toString());
			helpText.setText(helpCount.toString());

			rootView = findViewById(R.id.activity_game);
			ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
			// The resize listener is added only while the tree observer is alive. Each call of
			// initLevel adds another one.
			if (viewTreeObserver.isAlive()) {
				viewTreeObserver.addOnGlobalLayoutListener(new ResizeTextLayoutListener(this));
			}
		}
	}

	/**
	 * Requests a rewarded ad for rewardedAdUnitId. A successful load stores the ad in rewardedAd;
	 * a failure logs the message and clears rewardedAd, so the reward buttons show the "not ready"
	 * message until a later load succeeds.
	 */
	public void loadRewardedAd() {
		com.google.android.gms.ads.AdLoadCallback loadCallback = new com.google.android.gms.ads.AdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("TAG", loadAdError.getMessage());
				rewardedAd = null;
			}

			@Override
			public void onAdLoaded(Object adObj) {
				rewardedAd = (RewardedAd) adObj;
				Log.d("TAG", "Ad was loaded.");
			}
		};

		String adsUnitId = rewardedAdUnitId;
		nr requestBuilder = new nr();
		requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
		or adRequest = new or(requestBuilder);
		// Throws NullPointerException with this message if the ad unit id is null.
		Preconditions.checkNotNull(adsUnitId, "AdUnitId cannot be null.");
		l80 loader = new l80(this, adsUnitId);
		try {
			c80 remoteLoader = loader.a;
			if (remoteLoader != null) {
				remoteLoader.z1(h_2.g.e(loader.b, adRequest), new n80(loadCallback, loader));
			}
		} catch (RemoteException e) {
			fm.s("#007 Could not call remote method.", e);
		}
	}

	/**
	 * Returns the lower-case hex MD5 of the string's bytes in the platform default charset, always
	 * 32 chars. Formatting a Byte with %02X gives its unsigned value, so -1 becomes FF and every
	 * byte yields exactly two digits. Any exception returns "".
	 */
	public static final String md5Hex(String text) {

		try {
			MessageDigest digest = MessageDigest.getInstance("md5");
			digest.update(text.getBytes());
			byte[] hash = digest.digest();
			StringBuilder hex = new StringBuilder();

			for (int i = 0; i < hash.length; ++i) {
				hex.append(String.format("%02X", Byte.valueOf(hash[i])));
			}

			return hex.toString().toLowerCase();

		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Dispatch is by the view's tag: "txtHowTo", "question", "button_icon" and "keyboard", with
	 * anything else read as an "RRCC" cell position. Every clickable view must carry a String tag,
	 * because a null tag makes the equals call throw.
	 */
	@Override
	public void onClick(View vw) {
		String id = (String) vw.getTag();

		if (id.equals("txtHowTo")) {
			switch (vw.getId()) {
				case R.id.txtHowTo:
					YoYo.with(Techniques.Wave).duration(300).playOn(howToText);
					showMessageDialog("How To Play",
							"Klik pada kolom berwarna putih , akan muncul pertanyaan. Jika anda tidak bisa menjawab maka gunakan bantuan karakter , atau reward program, bisa juga menghubungi teman anda. Beberapa aturan : 1) 1 karakter yang benar bernilai 1 point. 2) Jika menggunakan karakter bantuan maka point akan dikurangi 3 point per karakter bantuan 3) Jika menggunakan reward program maka akan mengurangi point senilai 6 point per view-nya. Jadi gunakan dengan bijak");
					break;
				default:
					break;
			}
		} else if (id.equals("question")) {
			switch (vw.getId()) {
				case R.id.question:
					// The full clue plus translateSuffix, since the button may show a cut-down
					// version.
					showMessageDialog("Pertanyaan", currentQuestion + translateSuffix);
					break;
				default:
					break;
			}

		} else if (id.equals("button_icon")) {
			// Each icon case waves the tapped icon first.
			clickedIcon[0] = findViewById(vw.getId());
			switch (vw.getId()) {
				case R.id.button_icon_ads:
					YoYo.with(Techniques.Wave).duration(300).playOn(clickedIcon[0]);
					// The confirmation dialog appears only when a rewarded ad is loaded; the Yes
					// button goes to ScoreBonusClickListener. Otherwise a message asks the player
					// to wait.
					if (rewardedAd != null) {
						int theme = AlertDialog.resolveDialogTheme(this, DEFAULT_THEME_ID);
						ContextThemeWrapper wrapper = new ContextThemeWrapper(
								GameActivity.this, AlertDialog.resolveDialogTheme(this, theme));
						AlertController.AlertParams params = new AlertController.AlertParams(wrapper);

						params.mTitle = "Reward Program...";
						params.mCancelable = false;
						params.mMessage = "Anda yakin melihat iklan untuk mendapatkan 9 karakter bantuan tambahan. Dan nilai point akan dikurangi 4 point ?";
						params.mIconId = R.drawable.icon_friend;

						params.mPositiveButtonText = "Ya";
						params.mPositiveButtonListener = new ScoreBonusClickListener(this);

						params.mNegativeButtonText = "Tidak";
						params.mNegativeButtonListener = new DialogNeutralListener(this);

						AlertDialog dialog = new AlertDialog(wrapper, theme);
						params.apply(dialog.mAlertController);
						dialog.setCancelable(params.mCancelable);
						if (params.mCancelable) {
							dialog.setCanceledOnTouchOutside(true);
						}
						dialog.setOnCancelListener(null);
						dialog.setOnDismissListener(null);
						if (params.mOnKeyListener != null) {
							dialog.setOnKeyListener(params.mOnKeyListener);
						}
						dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
								WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
						dialog.show();
						dialog.getWindow().getDecorView()
								.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
									| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
						dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
					} else {
						Log.d("TAG", "The rewarded ad wasn't loaded yet.");
						showMessageDialog("Reward Program", "Reward program belum dapat diakses. Tunggu beberapa saat lagi");
					}
					break;
				case R.id.button_icon_backspace:
					YoYo.with(Techniques.Wave).duration(300).playOn(clickedIcon[0]);
					deleteLetter();
					break;
				case R.id.button_icon_friend:
					YoYo.with(Techniques.Wave).duration(300).playOn(clickedIcon[0]);
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					// The share text includes the clue and answer length so a friend can help.
					String shareBody = "Tebak Kata Inggris Indonesia. Pertanyaan : " + currentQuestion + translateSuffix
							+ " . Jawaban terdiri dari " + currentAnswer.length()
							+ " huruf . Bantuin jawab dong, Udah buntu banget ini. #tebakkatainggrisindonesia " + getAppUrl();
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Tebak Kata Inggris Indonesia");
					sharingIntent
							.putExtra(Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent,
							"Share Using"));
					break;
				case R.id.button_icon_help:
					YoYo.with(Techniques.Wave).duration(300).playOn(clickedIcon[0]);
					// With hints left, a hint is applied through useHint. With none left and a
					// rewarded ad loaded, a dialog offers more hints through
					// RefreshBoardClickListener; with no ad loaded, a message asks the player to
					// wait.
					if (helpCount > 0) {
						if (helpCount == -15) {
							int theme = AlertDialog.resolveDialogTheme(this, DEFAULT_THEME_ID);
							ContextThemeWrapper wrapper = new ContextThemeWrapper(
									GameActivity.this, AlertDialog.resolveDialogTheme(this, theme));
							AlertController.AlertParams params = new AlertController.AlertParams(wrapper);

							params.mTitle = "Warning ...";
							params.mCancelable = false;
							params.mMessage = "Anda yakin akan menggunakan bantuan. Setiap 1 karakter bantuan , nilai anda akan dikurangi 3 point";
							params.mIconId = R.drawable.icon_friend;

							params.mPositiveButtonText = "Ya";
							params.mPositiveButtonListener = new UseHintClickListener(this);

							params.mNegativeButtonText = "Tidak";
							params.mNegativeButtonListener = new DialogCancelListener(this);

							AlertDialog dialog = new AlertDialog(wrapper, theme);
							params.apply(dialog.mAlertController);
							dialog.setCancelable(params.mCancelable);
							if (params.mCancelable) {
								dialog.setCanceledOnTouchOutside(true);
							}
							dialog.setOnCancelListener(null);
							dialog.setOnDismissListener(null);
							if (params.mOnKeyListener != null) {
								dialog.setOnKeyListener(params.mOnKeyListener);
							}
							dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
									WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
							dialog.show();
							dialog.getWindow().getDecorView()
									.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
										| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
							dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
						} else {
							useHint();
						}
					} else {
						if (rewardedAd != null) {
							int theme = AlertDialog.resolveDialogTheme(this, DEFAULT_THEME_ID);
							ContextThemeWrapper wrapper = new ContextThemeWrapper(
									GameActivity.this, AlertDialog.resolveDialogTheme(this, theme));
							AlertController.AlertParams params = new AlertController.AlertParams(wrapper);

							params.mTitle = "Bantuan Habis..";
							params.mCancelable = false;
							params.mMessage = "Karakter bantuan anda telah habis digunakan. Anda yakin melihat iklan untuk mendapatkan 9 karakter bantuan tambahan. Dan nilai point akan dikurangi 4 point ?";
							params.mIconId = R.drawable.icon_friend;

							params.mPositiveButtonText = "Ya";
							params.mPositiveButtonListener = new RefreshBoardClickListener(this);

							params.mNegativeButtonText = "Tidak";
							params.mNegativeButtonListener = new DialogDismissListener(this);

							AlertDialog dialog = new AlertDialog(wrapper, theme);
							params.apply(dialog.mAlertController);
							dialog.setCancelable(params.mCancelable);
							if (params.mCancelable) {
								dialog.setCanceledOnTouchOutside(true);
							}
							dialog.setOnCancelListener(null);
							dialog.setOnDismissListener(null);
							if (params.mOnKeyListener != null) {
								dialog.setOnKeyListener(params.mOnKeyListener);
							}
							dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
									WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
							dialog.show();
							dialog.getWindow().getDecorView()
									.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
										| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
							dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
						} else {
							Log.d("TAG", "The rewarded ad wasn't loaded yet.");
							showMessageDialog("Reward Program", "Reward program belum dapat diakses. Tunggu beberapa saat lagi");
						}

					}
					break;
				default:
					break;
			}
		} else if (id.equals("keyboard")) {
			// The key's letter goes into the cursor cell only if it is an unconfirmed letter cell.
			// A confirmed cell gets a longer wave instead and keeps its letter.
			clickedKey[0] = findViewById(vw.getId());
			YoYo.with(Techniques.Wave).duration(300).playOn(clickedKey[0]);
			if (rightCells[currentRow][currentCol].equals("")) {
				if (!solution[currentRow][currentCol].equals("")) {
					cellButtons[currentRow][currentCol].setText(clickedKey[0].getText());
					entered[currentRow][currentCol] = ((String) clickedKey[0].getText());
				}
			} else {
				YoYo.with(Techniques.Wave).duration(700).playOn(cellButtons[currentRow][currentCol]);
			}

			// The selected word is checked first, then all confirmed cells are repainted so any
			// newly confirmed word shows.
			checkWordRevealed();

			highlightRightCells();

			// Find the start of the word crossing the current cell.
			int loc_x = currentRow;
			int loc_y = currentCol;
			String crossDirection;
			if (orientation.equals("h")) {
				int start = 0;
				for (int col = loc_y; col >= 0; col--) {
					if (col - 1 >= 0) {
						if (solution[loc_x][(col - 1)].equals("")) {
							start = col;
							break;
						}
					} else {
						start = col;
					}
				}
				loc_y = start;
				crossDirection = "v";
			} else if (orientation.equals("v")) {
				int start = 0;
				for (int row = loc_x; row >= 0; row--) {
					if (row - 1 >= 0) {
						if (solution[(row - 1)][loc_y].equals("")) {
							start = row;
							break;
						}
					} else {
						start = row;
					}
				}
				loc_x = start;
				crossDirection = "h";
			} else {
				loc_x = 0;
				loc_y = 0;
				crossDirection = "v";
			}

			// The crossing word is found only if some question starts exactly at that cell in that
			// direction. Otherwise crossAnswer stays "" and no check runs.
			String crossAnswer = "";

			for (int j = 0; j < questions.size(); j++) {
				String questionDirection = questions.get(j).orientation;
				int startX = questions.get(j).x;
				int startY = questions.get(j).y;

				if ((loc_x != startX) || (loc_y != startY)
						|| (!questionDirection.equals(crossDirection)))
					continue;
				crossAnswer = questions.get(j).answer;
				break;
			}

			if (!crossAnswer.equals("")) {
				checkAnswer(crossAnswer, crossDirection, loc_x, loc_y);
			}
			// Checked on every key press, so the last correct letter wins the level at once.
			checkWinCondition();

			// Without skipFilled the cursor moves one cell forward onto the next letter cell. With
			// skipFilled it passes over confirmed cells to the next unconfirmed letter cell,
			// stopping at a blank cell or the edge. From row 2, with row 3 confirmed and row 4
			// open, it lands on row 4.
			if (orientation.equals("h")) {
				if (!skipFilled) {
					int next = currentRow + 1;
					if (next >= 0 && next < gridSize && !solution[next][currentCol].equals("")) {
						highlightWord(wordRow, wordCol, currentAnswer);
						currentRow = next;
						cellButtons[next][currentCol]
								.setBackgroundResource(R.drawable.word_select);
					}
				} else {
					// Skip cells that are already confirmed.
					int next = currentRow;
					while (next >= 0 && next < gridSize) {
						next++;
						if (next >= 0 && next < gridSize) {
							if (solution[next][currentCol].equals("")) {
								break;
							}
							if (rightCells[next][currentCol].equals("")) {
								highlightWord(wordRow, wordCol, currentAnswer);
								currentRow = next;
								cellButtons[next][currentCol]
										.setBackgroundResource(R.drawable.word_select);
								break;
							}
						}
					}
				}
			}

			if (orientation.equals("v")) {
				if (!skipFilled) {
					int next = currentCol + 1;
					if (next >= 0 && next < gridSize && !solution[currentRow][next].equals("")) {
						highlightWord(wordRow, wordCol, currentAnswer);
						currentCol = next;
						cellButtons[currentRow][next]
								.setBackgroundResource(R.drawable.word_select);
					}
				} else {
					int next = currentCol;
					while (next >= 0 && next < gridSize) {
						next++;
						if (next >= 0 && next < gridSize) {
							if (solution[currentRow][next].equals("")) {
								break;
							}
							if (rightCells[currentRow][next].equals("")) {
								highlightWord(wordRow, wordCol, currentAnswer);
								currentCol = next;
								cellButtons[currentRow][next]
										.setBackgroundResource(R.drawable.word_select);
								break;
							}
						}
					}
				}
			}
			// Runs after the cursor moves, and acts only when checkWordRevealed just found the
			// selected word complete.
			if (autoNext)
				autoFillWord();

		} else {
			// Cell tap: the tapped button is marked selected before selectCell repaints the board
			// around it.
			String strPosition = String.valueOf(vw.getTag());

			clickedCell[0] = findViewById(vw.getId());

			clickedCell[0].setBackgroundResource(R.drawable.word_select);

			// Cell tags are "RRCC": two digits for the row, two for the column.
			if (strPosition.length() == 4) {
				// "0311" gives row 3, column 11. Tags of any other length only change the tapped
				// cell's background.
				int row = Integer.parseInt(strPosition.substring(0, 2));
				int col = Integer.parseInt(strPosition.substring(2, 4));

				currentRow = row;
				currentCol = col;

				selectCell(row, col);

				// Recorded after selectCell so that the next tap on this same cell counts as a
				// repeat.
				lastRow = currentRow;
				lastCol = currentCol;

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_game);

		// Must be set before initLevel, which builds nothing unless this hash matches.
		packageHash = md5Hex(getPackageName().toString());

		database = new GameDatabase(GameActivity.this);

		Intent intent = getIntent();
		level = intent.getIntExtra("KEY_LEVEL", 1);

		initLevel();

		// finish only schedules the close, so the rest of onCreate, including ad loading, still
		// runs.
		if (!md5Hex(getPackageName().toString()).equals(expectedPackageHash)) {
			finish();
		}

		adPadding = findViewById(R.id.adView_padding);

		// The padding view's height is set to the computed banner height in pixels, reserving room
		// for the banner.
		adPaddingParams = adPadding.getLayoutParams();
		AdSize size = computeAdSize();
		adPaddingParams.height = size.getHeightInPixels(this);
		adPadding.setLayoutParams(adPaddingParams);

		AdLoadListener initListener = new AdLoadListener(this);
		sr adsSettings = sr.a();
		synchronized (adsSettings.b) {
			if (adsSettings.d) {
				sr.a().a.add(initListener);
			} else if (adsSettings.e) {
				adsSettings.c();
			} else {
				adsSettings.d = true;
				sr.a().a.add(initListener);
				try {
					if (r00.i == null) {
						r00.i = new r00(1);
					}
					r00.i.c(this, null);
					adsSettings.d(this);
					adsSettings.c.R0(new rr(adsSettings));
					adsSettings.c.V3(new g20());
					adsSettings.c.b();
					adsSettings.c.H2(null, new ObjectWrapper<>(null));
					Objects.requireNonNull(adsSettings.f);
					Objects.requireNonNull(adsSettings.f);
					bt.a(this);
					vs<Boolean> initFlag = bt.j3;
					if (!dp.d.c.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
						fm.m("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						adsSettings.g = new t1_2(adsSettings);
						wa0.b.post(new k2.h_2(adsSettings, initListener, 1));
					}
				} catch (RemoteException e) {
					fm.q("MobileAdsSettingManager initialization failed", e);
				}
			}
		}

		adContainer = findViewById(R.id.adViewContainer);

		// Posted to the container, so the banner load runs on the main thread after onCreate
		// returns.
		adContainer.post(new AdLoaderTask(this));

		Context ctx = getApplicationContext();
		String adUnitId = interstitialAdUnitId;
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		// Loaded with the application context. interstitialAd stays null until loading finishes,
		// and the win dialogs check for that before showing it.
		InterstitialAd.load(ctx, adUnitId, new AdRequest(requestBuilder),
				new AdLoadCallback(this));

		loadRewardedAd();

	}

	@Override
	public void onDestroy() {
		// Acts only when a banner exists. A remote error is logged so the teardown still reaches
		// super.onDestroy.
		BaseAdView banner = adView;
		if (banner != null) {
			qr manager = banner.g;
			Objects.requireNonNull(manager);
			try {
				xp remoteAd = manager.i;
				if (remoteAd != null) {
					remoteAd.d();
				}
			} catch (RemoteException e) {
				fm.s("#007 Could not call remote method.", e);
			}
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		BaseAdView banner = adView;
		if (banner != null) {
			qr manager = banner.g;
			Objects.requireNonNull(manager);
			try {
				xp remoteAd = manager.i;
				if (remoteAd != null) {
					remoteAd.c();
				}
			} catch (RemoteException e) {
				fm.s("#007 Could not call remote method.", e);
			}
		}
		super.onPause();

		// An unsolved board is saved on every pause and brought back by restoreProgress when the
		// level opens again. A solved board is skipped, because the win path already removed its
		// saved history.
		if (!solved) {
			saveProgress();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs after super.onResume and only when a banner exists; remote errors are logged and
		// ignored.
		BaseAdView banner = adView;
		if (banner != null) {
			qr manager = banner.g;
			Objects.requireNonNull(manager);
			try {
				xp remoteAd = manager.i;
				if (remoteAd != null) {
					remoteAd.e();
				}
			} catch (RemoteException e) {
				fm.s("#007 Could not call remote method.", e);
			}
		}
	}

	/**
	 * These return the arrays themselves, so writes through them change this activity's board
	 * directly.
	 */
	public static Button[] getKeyboardButtons(GameActivity activity) {
		return activity.keyboardButtons;
	}

	public static Button[][] getGridButtons(GameActivity activity) {
		return activity.cellButtons;
	}

	/**
	 * Reward for a watched ad. It confirms the first cell of the selected word that is unconfirmed
	 * and holds a wrong or empty letter, adds 10 hints and plays the right-answer sound. Cells
	 * already holding the correct letter are left for checkWordRevealed to confirm. If no cell
	 * needs revealing, the hints are still added.
	 */
	public void revealNextLetter() {
		int length = currentAnswer.length();
		boolean revealed = false;
		if (orientation.equals("v")) {
			for (int xx = wordCol; (xx < wordCol + length) && (xx < gridSize); xx++) {
				if ((solution[wordRow][xx].equals(""))
						|| (!rightCells[wordRow][xx].equals("")))
					continue;
				if (!entered[wordRow][xx].equals(solution[wordRow][xx])) {
					rightCells[wordRow][xx] = solution[wordRow][xx];
					entered[wordRow][xx] = solution[wordRow][xx];
					cellButtons[wordRow][xx].setText(solution[wordRow][xx]);
					revealed = true;
					break;
				}
			}
		} else if (orientation.equals("h")) {
			for (int yy = wordRow; (yy < wordRow + length) && (yy < gridSize); yy++) {
				if ((solution[yy][wordCol].equals(""))
						|| (!rightCells[yy][wordCol].equals("")))
					continue;
				if (!entered[yy][wordCol].equals(solution[yy][wordCol])) {
					rightCells[yy][wordCol] = solution[yy][wordCol];
					entered[yy][wordCol] = solution[yy][wordCol];
					cellButtons[yy][wordCol].setText(solution[yy][wordCol]);
					revealed = true;
					break;
				}
			}
		}
		// The word and win checks run only when a letter was actually revealed.
		if (revealed) {
			checkWordRevealed();
			checkWinCondition();
		}

		helpCount = helpCount + 10;

		helpText.setText(helpCount.toString());

		gf0.a(GameActivity.this, R.raw.right);
	}

	public void showRewardedAd() {
		RewardedAd ad = rewardedAd;
		// The reward callback reveals a letter. A new ad is requested right after show is called,
		// so another can be ready for the next request.
		if (ad != null) {
			ad.show(this, new OnUserEarnedRewardListener() {
				@Override
				public void onUserEarnedReward(Object reward) {
					revealNextLetter();
				}
			});
			loadRewardedAd();
		} else {
			Log.d("TAG", "The rewarded ad wasn't ready yet.");
		}
	}

	/**
	 * Loads the saved attempt for this level. Columns 1 to 4 are read as the entered grid JSON,
	 * the hint count, the hint penalty and the confirmed grid JSON. If several rows exist, the
	 * last one read wins. With no row, the fresh board from initLevel stays.
	 */
	public void restoreProgress() {
		String ID = level.toString();
		SQLiteDatabase dbsqlite = database.getWritableDatabase();
		Cursor c = dbsqlite.rawQuery(
				"select * from history_table where ID = ?", new String[] { ID });

		if (c.getCount() > 0) {
			Gson gson = new GsonBuilder()
					.create();
			String puzzleJson = "";
			String rightJson = "";
			while (c.moveToNext()) {
				puzzleJson = c.getString(1);
				helpCount = Integer.parseInt(c.getString(2));
				helpsUsed = Integer.parseInt(c.getString(3));
				rightJson = c.getString(4);
			}
			// Gson rebuilds both grids from JSON. They are expected to be gridSize × gridSize with
			// no null cells, because the loop below calls equals on every cell.
			entered = gson.fromJson(puzzleJson, String[][].class);
			rightCells = gson.fromJson(rightJson, String[][].class);

			// The saved grids are checked against the current solution: letters on blocked cells
			// are dropped, confirmed cells are reset to the solution letter, and buttons show the
			// saved letters and confirmed colour.
			for (int ibutt = 0; ibutt < gridSize; ibutt++) {
				for (int jbutt = 0; jbutt < gridSize; jbutt++) {

					if (solution[ibutt][jbutt].equals("")) {
						entered[ibutt][jbutt] = "";
						rightCells[ibutt][jbutt] = "";
					}
					if (!rightCells[ibutt][jbutt].equals("")) {
						rightCells[ibutt][jbutt] = solution[ibutt][jbutt];
						entered[ibutt][jbutt] = solution[ibutt][jbutt];
					}
					if (!entered[ibutt][jbutt].equals(""))
						cellButtons[ibutt][jbutt].setText(entered[ibutt][jbutt]);
					if (!rightCells[ibutt][jbutt].equals(""))
						cellButtons[ibutt][jbutt]
								.setBackgroundResource(R.drawable.word_right);
				}
			}
		}
		c.close();

		if (!packageHash.equals(expectedPackageHash)) {
			for (int ibutt = 0; ibutt < gridSize; ibutt++) {
				for (int jbutt = 0; jbutt < gridSize; jbutt++) {
					if (solution[ibutt][jbutt].equals(""))
						solution[ibutt][jbutt] = " ";
				}
			}
		}
	}

	/**
	 * Saves only a board with at least one entered letter. It replaces the level's history row
	 * with both grids as JSON and the hint counters as strings, in the columns restoreProgress
	 * reads back.
	 */
	public void saveProgress() {
		int valid = 0;

		for (int ibutt = 0; ibutt < gridSize; ibutt++) {
			for (int jbutt = 0; jbutt < gridSize; jbutt++) {
				if (!entered[ibutt][jbutt].equals("")) {
					valid = 1;
					break;
				}
			}
		}

		if (valid != 0) {
			Gson gson = new GsonBuilder()
					.create();
			String enteredJson = gson.toJson(entered);
			String rightJson = gson.toJson(rightCells);

			database.deleteHistory(level.toString());

			SQLiteDatabase dbsqlite = database.getWritableDatabase();
			ContentValues nv = new ContentValues();
			nv.put("ID", level.toString());
			nv.put("PUZZLEARRAY", enteredJson);
			nv.put("HELPINT", helpCount.toString());
			nv.put("HELPINT_USED", helpsUsed.toString());
			nv.put("PUZZLEARRAYRIGHT", rightJson);
			dbsqlite.insert("history_table", null, nv);
		}
	}

	/**
	 * (row, col) is the tapped cell. A letter neighbour along the first index means an "h"
	 * word, along the second a "v" word. -1 and -2 mark a neighbour outside the grid and fail the
	 * >= 0 checks.
	 */
	public void selectCell(int row, int col) {
		String rowNeighbour = "";
		String colNeighbour = "";

		int h1 = row - 1 < gridSize ? row - 1 : -1;
		int h2 = row + 1 < gridSize ? row + 1 : -1;
		int v1 = col - 1 < gridSize ? col - 1 : -2;
		int v2 = col + 1 < gridSize ? col + 1 : -1;

		// Only the presence of a letter matters, so the second neighbour on each axis simply
		// overwrites the first marker.
		boolean partOfWord = ((h1 < gridSize) && (h1 >= 0) && (!solution[h1][col].equals(""))) ? true
				: false;
		if (partOfWord)
			rowNeighbour = "h1";

		partOfWord = ((h2 < gridSize) && (h2 >= 0) && (!solution[h2][col].equals(""))) ? true
				: false;
		if (partOfWord) {
			rowNeighbour = "h2";
		}

		partOfWord = ((v1 < gridSize) && (v1 >= 0) && (!solution[row][v1].equals(""))) ? true
				: false;
		if (partOfWord)
			colNeighbour = "v1";

		partOfWord = ((v2 < gridSize) && (v2 >= 0) && (!solution[row][v2].equals(""))) ? true
				: false;
		if (partOfWord) {
			colNeighbour = "v2";
		}

		// A cell on two words switches direction; with toggleOrientation only on a second tap.
		if ((!rowNeighbour.equals("")) && (!colNeighbour.equals(""))) {
			if (toggleOrientation) {
				// With toggleOrientation, a first tap on a crossing cell keeps the current
				// direction and a second tap on the same cell flips it. Without it, every tap on a
				// crossing cell flips.
				if ((lastRow != row) || (lastCol != col))
					;
				else if (orientation.equals("h"))
					orientation = "v";
				else
					orientation = "h";
			} else {
				if (orientation.equals("h")) {
					orientation = "v";
				} else
					orientation = "h";
			}
		} else {
			// A cell on a single word takes that word's direction. A cell with no letter
			// neighbours keeps the current direction.
			if (!rowNeighbour.equals("")) {
				orientation = "h";
			} else if (!colNeighbour.equals("")) {
				orientation = "v";
			}
		}

		int rowStart = 0;
		int colStart = 0;
		{
			// Walks back from the tapped cell to the word start. For "h" at row 5, with row 4 and
			// row 3 letters and row 2 blank, rowStart becomes 3 and colStart stays the tapped
			// column.
			if (orientation.equals("h")) {
				int rS;
				rowStart = row;
				for (rS = row; rS >= 0; rS--) {
					if (rS - 1 >= 0) {
						if (solution[(rS - 1)][col].equals("")) {
							break;
						}

						rowStart = rS - 1;
					}
				}
				colStart = col;
			} else if (orientation.equals("v")) {
				int cS;

				colStart = col;
				for (cS = col; cS >= 0; cS--) {
					if (cS - 1 >= 0) {
						if (solution[row][(cS - 1)].equals("")) {
							break;
						}
						colStart = cS - 1;
					} else {
						colStart = cS;
					}
				}
				rowStart = row;
			}
		}

		cellButtons[rowStart][colStart].setBackgroundColor(Color.MAGENTA);
		wordRow = rowStart;
		wordCol = colStart;
		String answer = "";
		// The clue is matched by start cell and direction. When no question starts there,
		// currentQuestion and currentAnswer keep their previous values.
		for (int j = 0; j < questions.size(); j++) {
			String question = questions.get(j).question;
			answer = questions.get(j).answer;
			String questionOrientation = questions.get(j).orientation;
			int startX = questions.get(j).x;
			int startY = questions.get(j).y;

			if ((rowStart != startX) || (colStart != startY)
					|| (!questionOrientation.equals(orientation)))
				continue;
			currentQuestion = question;
			currentAnswer = answer.toUpperCase();

			break;
		}

		// The painting order sets precedence: all letter cells are reset to word_normal, confirmed
		// cells are painted, the word is highlighted, and the tapped cell is marked selected last.
		for (int ibtn = 0; ibtn < gridSize; ibtn++) {
			for (int jbtn = 0; jbtn < gridSize; jbtn++) {
				if (solution[ibtn][jbtn].equals("")) {
					continue;
				}
				cellButtons[ibtn][jbtn]
						.setBackgroundResource(R.drawable.word_normal);
			}
		}

		questionButton.setText(formatClue(currentQuestion));
		highlightRightCells();
		highlightWord(rowStart, colStart, answer);
		cellButtons[row][col].setBackgroundResource(R.drawable.word_select);

		// The keys are rebuilt so they contain the newly selected word's letters.
		setupKeyboard(currentAnswer);
	}

	/**
	 * A cancellable title-and-message dialog that closes on an outside touch, shown with the same
	 * immersive flags as the other dialogs.
	 */
	public void showMessageDialog(String title, String message) {
		int theme = AlertDialog.resolveDialogTheme(this, DEFAULT_THEME_ID);
		ContextThemeWrapper wrapper = new ContextThemeWrapper(
				this, AlertDialog.resolveDialogTheme(this, theme));
		AlertController.AlertParams params = new AlertController.AlertParams(wrapper);

		params.mCancelable = true;
		params.mTitle = title;
		params.mMessage = message;

		AlertDialog dialog = new AlertDialog(wrapper, theme);
		params.apply(dialog.mAlertController);
		dialog.setCancelable(params.mCancelable);
		if (params.mCancelable) {
			dialog.setCanceledOnTouchOutside(true);
		}
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		if (params.mOnKeyListener != null) {
			dialog.setOnKeyListener(params.mOnKeyListener);
		}
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.show();
		dialog.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	/**
	 * Builds the keys from currentAnswer. Every key first gets a random letter, the first slots
	 * are overwritten with the answer's letters in order, and each position is then swapped with a
	 * random one. For "CAT", the twelve keys always include C, A and T plus nine random letters,
	 * possibly with repeats.
	 */
	public void setupKeyboard(String answer)
			  {
		String[] lettersToAttempt = new String[keyboardSize];

		// Random letters first, then the answer's letters, then shuffle.
		for (int a = 0; a < keyboardSize; a++) {
			String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
			lettersToAttempt[a] = Character
					.toString(alphabet
							.charAt(new Random()
							.nextInt(alphabet.length())));
		}
		for (int a = 0; a < currentAnswer.length(); a++) {
			lettersToAttempt[a] = Character.toString(currentAnswer.charAt(a));
		}
		for (int a = 0; a < keyboardSize; a++) {
			int b = new Random().nextInt(keyboardSize);
			String save = lettersToAttempt[a];
			lettersToAttempt[a] = lettersToAttempt[b];
			lettersToAttempt[b] = save;
		}

		for (int i = 0; i < keyboardSize; i++) {
			String buttonID = "keyboard_" + Integer.toString(i);

			int resID = getResources().getIdentifier(buttonID, "id",
					getPackageName());
			// The ids keyboard_0 to keyboard_11 must exist. The click listener and background are
			// applied again on every call.
			keyboardButtons[i] = findViewById(resID);
			keyboardButtons[i].setOnClickListener(this);
			keyboardButtons[i].setText(lettersToAttempt[i]);
			keyboardButtons[i].setBackgroundResource(keyboardBackground);
		}
	}

	/**
	 * Fills the cursor cell with its solution letter and confirms it, charging one hint and three
	 * penalty points. A blocked or already confirmed cell is not charged. The cursor then moves
	 * one letter cell forward along the current direction either way, and the word and win checks
	 * follow.
	 */
	public void useHint() {
		int row = currentRow;
		int col = currentCol;

		if (!solution[row][col].equals("")) {
			if (rightCells[row][col].equals("")) {
				entered[row][col] = solution[row][col];
				rightCells[row][col] = solution[row][col];
				highlightWord(wordRow, wordCol, currentAnswer);
				cellButtons[row][col].setText(solution[row][col]);

				cellButtons[row][col]
						.setBackgroundResource(R.drawable.word_select);

				helpCount = helpCount - 1;
				helpsUsed = helpsUsed + 3;
			}
		}

		if (orientation.equals("h")) {
			int next = currentRow + 1;
			if ((next >= 0) && (next < gridSize) && (!solution[next][currentCol].equals(""))) {

				if (!rightCells[next][currentCol].equals("")) {
					highlightWord(wordRow, wordCol, currentAnswer);
					currentRow = next;
					cellButtons[next][currentCol]
							.setBackgroundResource(R.drawable.word_select);
				} else {
					currentRow = next;
					highlightWord(wordRow, wordCol, currentAnswer);
					cellButtons[next][currentCol]
							.setBackgroundResource(R.drawable.word_select);
				}
			}
		} else if (orientation.equals("v")) {
			int next = currentCol + 1;
			if ((next >= 0) && (next < gridSize) && (!solution[currentRow][next].equals(""))) {

				if (!rightCells[currentRow][next].equals("")) {
					highlightWord(wordRow, wordCol, currentAnswer);
					currentCol = next;
					cellButtons[currentRow][next]
							.setBackgroundResource(R.drawable.word_select);
				} else {
					currentCol = next;
					highlightWord(wordRow, wordCol, currentAnswer);
					cellButtons[currentRow][currentCol]
							.setBackgroundResource(R.drawable.word_select);
				}
			}
		}

		// The label is updated even when no hint was charged, and helpCount may reach 0 here.
		helpText.setText(helpCount.toString());

		checkWordRevealed();
		checkWinCondition();

	}

	/**
	 * Compares the selected word, from wordRow and wordCol along the current orientation, with
	 * entered. When every letter matches, all its cells are confirmed and waved, the right-answer
	 * sound plays and wordComplete is set; otherwise wordComplete is cleared.
	 */
	public void checkWordRevealed() {
		int mismatch = 0;
		for (int i = 0; i < currentAnswer.length(); i++)
			if (orientation.equals("h")) {
				if (!entered[(wordRow + i)][wordCol].equals(Character
						.toString(currentAnswer.charAt(i))))
					mismatch = 1;
			} else if ((orientation.equals("v"))
					&& (!entered[wordRow][(wordCol + i)].equals(Character
					.toString(currentAnswer.charAt(i)))))
				mismatch = 1;

		if (mismatch == 0) {
			wordComplete = true;

			for (int i = 0; i < currentAnswer.length(); i++) {
				if (orientation.equals("h")) {
					rightCells[(wordRow + i)][wordCol] = entered[(wordRow + i)][wordCol];
					YoYo.with(Techniques.Wave).duration(300)
							.playOn(cellButtons[(wordRow + i)][wordCol]);
				} else if (orientation.equals("v")) {
					rightCells[wordRow][(wordCol + i)] = entered[wordRow][(wordCol + i)];
					YoYo.with(Techniques.Wave).duration(300)
							.playOn(cellButtons[wordRow][(wordCol + i)]);
				}
			}

			gf0.a(GameActivity.this, R.raw.right);
		} else {
			wordComplete = false;
		}

	}

	/**
	 * Builds a VIEW intent for the base URL with the package name as id. NEW_DOCUMENT and
	 * MULTIPLE_TASK open it in its own task, and NO_HISTORY keeps it off the back stack once the
	 * user leaves it.
	 */
	public final Intent buildViewIntent(String baseUrl) {
	    String url = String.format("%s?id=%s",
	        baseUrl,
	        getPackageName());
	    Intent intent = new Intent("android.intent.action.VIEW",
	        Uri.parse(url));
	    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	    return intent;
	  }

	/**
	 * Acts only after a completed word. It finds the first letter cell with no entered letter,
	 * scanning the first index within each column, and clicks it so onClick selects that cell's
	 * word. When no empty cell remains, (0, 0) is clicked if it is a letter cell.
	 */
	public final void autoFillWord() {
		if (wordComplete) {
			boolean found = false;
			Integer emptyCol = 0;
			Integer emptyRow = 0;

			// Jump to the first empty cell, scanning column by column.
			for (int col = 0; col < gridSize; col++) {
				if (found)
					continue;
				for (int row = 0; row < gridSize; row++) {
					if (solution[row][col].equals(""))
						continue;
					if (entered[row][col].equals("")) {
						emptyRow = row;
						emptyCol = col;

						found = true;
						break;
					}
				}
			}

			// The click goes through the normal cell path, so selectCell also updates lastRow and
			// lastCol.
			if (!solution[emptyRow][emptyCol].equals("")) {
				cellButtons[emptyRow][emptyCol].performClick();
			}

		}
	}

}
