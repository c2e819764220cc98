package com.drametro.tebakkatainggrisindonesia;

import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crypto.Encryption;

import app.data.GameDatabase;
import app.data.GamePrefs;
import app.data.HistoryRecord;

import java.util.ArrayList;

/**
 * Shows one page of levels. Page levelIndex, 1-based from KEY_INDEX, covers levels
 * levelsPerPage*(page-1)+1 through levelsPerPage*page. For example, levelsPerPage 10 and page 3
 * give levels 21..30 with offset 20.
 */
public class LevelItemActivity extends AppCompatActivity {

    public LevelAdapter levelAdapter;
    public ArrayList<HistoryRecord> levels;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public Integer rowBackground;
    public Integer levelIndex = 1; // Level Page
    public Integer indexOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_item);

        levelIndex = this.getIntent().getIntExtra("KEY_INDEX", 1);

        // rowBackground holds the value of getThemeColorRes and is passed unchanged into every
        // HistoryRecord.
        rowBackground = GamePrefs.getThemeColorRes(this);
        // Mendapatkan index terbesar
        Integer levelsPerPage = GamePrefs.getLevelsPerPage();
        Integer levelMin = (levelsPerPage * (levelIndex - 1)) + 1;
        Integer levelMax = levelsPerPage * levelIndex;
        Integer defaultLevel = GamePrefs.getLevel(this);
        // The highest unlocked level is clamped to this page's last level, so the loops below
        // never pass levelMax.
        if (defaultLevel > levelMax) {defaultLevel = levelMax;}
        // Slots are indexed by level minus offset, which runs 1..levelsPerPage, so slot 0 is
        // unused. Slots for locked levels stay null.
        Integer[] scores = new Integer[levelsPerPage+1];

        // Mendapatkan batas halaman level
        indexOffset = 0;
        // Example: levelsPerPage 10 and page 3 give offset 20, so level 21 maps to slot 1.
        if (levelIndex > 1) {indexOffset = levelsPerPage * (levelIndex - 1);}

        // Memberi nilai bintang dengan nilai 0 pada level dengan batasan level terakhir
        for (int i = levelMin; i <= defaultLevel; i++) {scores[i-indexOffset] = 0;}

        // Mencoba mendapatkan data dari database
        GameDatabase gameDatabase = new GameDatabase(this); int slot;
        String valueID, valueRank;
        // Column 0 is read as the level id and column 1 as the star value. Both go through
        // parseInt, so non-numeric text throws NumberFormatException.
        Cursor c = gameDatabase.queryRange(levelMin.toString(), levelMax.toString());
        if (c.getCount() != 0) {
            Encryption objectDecryption = new Encryption(); objectDecryption.init();
            while (c.moveToNext()) {
                valueID = c.getString(0);
                valueRank = c.getString(1);
                slot = Integer.parseInt(valueID); slot -= indexOffset;
                // A stored value replaces the 0 default. Unlocked levels with no row keep 0.
                scores[slot] = Integer.parseInt(valueRank);
            }
        }
        c.close();

        // Membuat data yang ditampilkan
        levels = new ArrayList<HistoryRecord>();
        for (int i = levelMin; i <= levelMax; i++) {
            // Unlocked levels use the six-argument record carrying the level number and star
            // value. Locked levels use the four-argument form.
            if (i <= defaultLevel)
                levels.add(new HistoryRecord(Integer.toString(i), "Level Terbuka", i, scores[i-indexOffset] , 1, rowBackground));
            else
                levels.add(new HistoryRecord(Integer.toString(i), "Level Terkunci", 0,rowBackground));
        }

        // Menyeting AdapterView RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Always two columns, whatever levelsPerPage is.
        layoutManager = new GridLayoutManager(this, 2);
        levelAdapter = new LevelAdapter(levels);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.onItemClickListener = new LevelItemClickListener(this);
    }

    /**
     * Runs again on return from a level. Only unlocked entries are rewritten, so here an entry can
     * turn open but never back to locked.
     */
    @Override
    public void onResume(){
        super.onResume();

        // Mengatur warna button berdasarkan warna yang dipilih
        rowBackground = GamePrefs.getThemeColorRes(this);

        // Mendapatkan index terbesar
        Integer levelsPerPage = GamePrefs.getLevelsPerPage();
        Integer levelMin = (levelsPerPage * (levelIndex - 1)) + 1;
        Integer levelMax = levelsPerPage * levelIndex;
        Integer defaultLevel = GamePrefs.getLevel(this);
        if (defaultLevel > levelMax) {defaultLevel = levelMax;}
        Integer[] scores = new Integer[levelsPerPage+1];

        // Mendapatkan batas halaman level
        indexOffset = 0;
        if (levelIndex > 1) {indexOffset = levelsPerPage * (levelIndex - 1);}

        // Memberi nilai bintang dengan nilai 0 pada level dengan batasan level terakhir
        for (int i = levelMin; i <= defaultLevel; i++) {scores[i-indexOffset] = 0;}

        // Mencoba mendapatkan data dari database
        GameDatabase gameDatabase = new GameDatabase(this); int slot;
        String valueID, valueRank;
        Cursor c = gameDatabase.queryRange(levelMin.toString(), levelMax.toString());
        if (c.getCount() != 0) {
            Encryption objectDecryption = new Encryption(); objectDecryption.init();
            while (c.moveToNext()) {
                valueID = c.getString(0);
                valueRank = c.getString(1);
                slot = Integer.parseInt(valueID); slot -= indexOffset;
                scores[slot] = Integer.parseInt(valueRank);
            }
        }
        c.close();

        // Membuat data yang ditampilkan
        for (int i = levelMin; i <= levelMax; i++) {
            if (i <= defaultLevel) {
                // The list position is 0-based: with offset 20, level 23 is at position 2.
                levels.set(i-indexOffset-1, new HistoryRecord(Integer.toString(i), "Level Terbuka", i, scores[i-indexOffset] , 1, rowBackground));
                levelAdapter.notifyItemChanged((i-indexOffset)-1);
            }
        }
    }
}
