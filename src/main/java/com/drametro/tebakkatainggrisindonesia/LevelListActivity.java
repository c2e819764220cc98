package com.drametro.tebakkatainggrisindonesia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.GamePrefs;
import app.data.HistoryRecord;

import java.util.ArrayList;

/**
 * One row per page, pageCount rows in total, each page holding levelsPerPage levels.
 */
public class LevelListActivity extends AppCompatActivity {

    public LevelAdapter levelAdapter;
    public ArrayList<HistoryRecord> levels;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public Integer rowBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_list);

        // Mengatur warna button berdasarkan warna yang dipilih
        rowBackground = GamePrefs.getThemeColorRes(this);

        // Mendapatkan index terbesar
        Integer defaultLevel = GamePrefs.getLevel(this);
        Integer pageCount = GamePrefs.getPageCount();
        Integer levelsPerPage = GamePrefs.getLevelsPerPage();

        // Menghitung jumlah halaman yang terbuka
        Integer remainder = defaultLevel % levelsPerPage;
        // Ceiling division gives the number of pages needed to reach the highest unlocked level.
        // For example, level 21 at 10 per page gives 21/10 = 2 with remainder 1, so 3 pages are
        // open. levelsPerPage of 0 throws ArithmeticException.
        Integer defaultPage = defaultLevel / levelsPerPage;
        if (remainder != 0) {defaultPage += 1;}

        // Membuat daftar halaman level
        levels = new ArrayList<HistoryRecord>();
        // Open rows carry their 1-based page number i, and locked rows carry 0.
        for (int i = 1; i <= pageCount; i++) {
            // For example, levelsPerPage 10 and page 2 give the label "11 - 20".
            Integer min = levelsPerPage * (i-1) + 1; // Batas level terkecil halaman
            Integer max = levelsPerPage * i; // Batas level terbesar halaman
            if (i <= defaultPage) // Mengecek halaman yang terbuka
                levels.add(new HistoryRecord(min.toString() + " - " + max.toString(), "Level Terbuka", i,0,1, rowBackground));
            else // Mengecek halaman yang terkunci
                levels.add(new HistoryRecord(min.toString() + " - " + max.toString(), "Level Terkunci", 0,rowBackground));
        }

        // Menyeting AdapterView RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        levelAdapter = new LevelAdapter(levels);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.onItemClickListener = new LevelListClickListener(this);
    }

    /**
     * Recomputes open pages after returning from a level. Only open rows are rewritten, so a row
     * can turn open here but never back to locked.
     */
    @Override
    public void onResume(){
        super.onResume();

        // Mendapatkan index terbesar
        Integer defaultLevel = GamePrefs.getLevel(this);
        Integer pageCount = GamePrefs.getPageCount();
        Integer levelsPerPage = GamePrefs.getLevelsPerPage();

        // Menghitung jumlah halaman yang terbuka
        Integer remainder = defaultLevel % levelsPerPage;
        Integer defaultPage = defaultLevel / levelsPerPage;
        if (remainder != 0) {defaultPage += 1;}

        // Mengatur daftar halaman level
        for (int i = 1; i <= pageCount; i++) {
            Integer min = levelsPerPage * (i-1) + 1; // Batas level terkecil halaman
            Integer max = levelsPerPage * i; // Batas level terbesar halaman
            if (i <= defaultPage) { // Mengecek halaman yang terbuka
                // Row index i-1 keeps the same 0-based position the row was given in onCreate.
                levels.set(i-1, new HistoryRecord(min.toString() + " - " + max.toString(), "Level Terbuka", i,0,1, rowBackground));
                levelAdapter.notifyItemChanged(i-1);
            }
        }
    }
}
