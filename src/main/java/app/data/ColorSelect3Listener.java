package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-3 di SettingActivity
public class ColorSelect3Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect3Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 3 checked and stores 3. GamePrefs.getThemeColorRes maps 3 to
     * color_select_3.
     */
    @Override
    public void onClick(View v) {
        // Pilih warna ke-3, reset pilihan warna lain
        activity.colorOption1.setChecked(false);
        activity.colorOption2.setChecked(false);
        activity.colorOption3.setChecked(true);
        activity.colorOption4.setChecked(false);
        activity.colorOption5.setChecked(false);
        activity.colorOption6.setChecked(false);

        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 3);
    }
}
