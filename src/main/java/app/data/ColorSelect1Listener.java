package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-1 di SettingActivity
public class ColorSelect1Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect1Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 1 checked and stores 1. Index 1 is also the default and fallback in
     * GamePrefs.getThemeColorRes.
     */
    @Override
    public void onClick(View v) {
        // Pilih warna ke-1, reset pilihan warna lain
        activity.colorOption1.setChecked(true);
        activity.colorOption2.setChecked(false);
        activity.colorOption3.setChecked(false);
        activity.colorOption4.setChecked(false);
        activity.colorOption5.setChecked(false);
        activity.colorOption6.setChecked(false);

        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 1);
    }
}
