package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-4 di SettingActivity
public class ColorSelect4Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect4Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 4 checked and stores 4. GamePrefs.getThemeColorRes maps 4 to
     * color_select_4.
     */
    @Override
    public void onClick(View v) {
        // Pilih warna ke-4, reset pilihan warna lain
        activity.colorOption1.setChecked(false);
        activity.colorOption2.setChecked(false);
        activity.colorOption3.setChecked(false);
        activity.colorOption4.setChecked(true);
        activity.colorOption5.setChecked(false);
        activity.colorOption6.setChecked(false);

        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 4);
    }
}
