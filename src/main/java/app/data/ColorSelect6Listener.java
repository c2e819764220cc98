package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-6 di SettingActivity
public class ColorSelect6Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect6Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 6 checked and stores 6. GamePrefs.getThemeColorRes maps 6 to
     * color_select_6. The index must stay within 1 to 6.
     */
    @Override
    public void onClick(View v) {
        // Reset semua pilihan warna
        activity.colorOption1.setChecked(false);
        activity.colorOption2.setChecked(false);
        activity.colorOption3.setChecked(false);
        activity.colorOption4.setChecked(false);
        activity.colorOption5.setChecked(false);
        activity.colorOption6.setChecked(true); // Warna ke-6 dipilih

        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 6);
    }
}
