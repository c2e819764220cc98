package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.drametro.tebakkatainggrisindonesia.R;

/**
 * Every value here lives in the "Data" preferences file, which the setting listeners also write
 * to.
 */
public class GamePrefs {

    public static void saveColorIndex(Context context, Integer index) {
        // Menyimpan index warna yang dipilih pengguna ke SharedPreferences
        SharedPreferences.Editor editor = context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
        editor.putInt("index_color", index);
        editor.apply();
    }

    public static int getThemeColorRes(Context context) {
        // Mengambil index warna dari pengaturan dan mengembalikan ID drawable warna sesuai index
        SharedPreferences sharedPref = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
        // When no color has been saved yet, index 1 is used.
        int selectedIndex = sharedPref.getInt("index_color", 1);

        Integer resId = R.drawable.color_select_1;
        // Any index outside 2 to 6, including 1, keeps color_select_1.
        switch (selectedIndex) {
            case 2:
                resId = R.drawable.color_select_2;
                break;
            case 3:
                resId = R.drawable.color_select_3;
                break;
            case 4:
                resId = R.drawable.color_select_4;
                break;
            case 5:
                resId = R.drawable.color_select_5;
                break;
            case 6:
                resId = R.drawable.color_select_6;
                break;
        }
        return resId;
    }

    public static void saveLevel(Context context, Integer puzzleId) {
        // Menyimpan level puzzle aktif pengguna ke SharedPreferences
        SharedPreferences.Editor editor = context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
        // The level is stored as text, so getLevel has to parse it. A null puzzleId throws
        // NullPointerException here.
        editor.putString("level", puzzleId.toString());
        editor.apply();
    }

    public static Integer getLevel(Context context) {
        // Mengambil nilai level puzzle aktif dari SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
        String levelStr = prefs.getString("level", "1");

        Integer levelId = 1;
        // An empty string gives level 1. Any other non-numeric text makes parseInt throw
        // NumberFormatException.
        if (!levelStr.equals("")) {
            levelId = Integer.parseInt(levelStr);
        }
        return levelId;
    }

    /**
     * Always 7 × 20 = 140 levels.
     */
    public static Integer getTotalLevels() {
        // Hasil kali getPageCount() dan getLevelsPerPage()
        return getPageCount() * getLevelsPerPage();
    }

    public static Integer getPageCount() {
        return 7;
    }

    public static Integer getLevelsPerPage() {
        return 20;
    }

    // Jumlah file level dalam satu folder assets
    public static int getLevelsPerFolder() {
        return 50;
    }
}
