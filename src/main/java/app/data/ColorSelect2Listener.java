package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-2 di SettingActivity
public class ColorSelect2Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect2Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 2 checked and stores 2. GamePrefs.getThemeColorRes maps 2 to
     * color_select_2.
     */
    @Override
    public void onClick(View v) {
        // Pilih warna ke-2, reset pilihan warna lain
        activity.colorOption1.setChecked(false);
        activity.colorOption2.setChecked(true);
        activity.colorOption3.setChecked(false);
        activity.colorOption4.setChecked(false);
        activity.colorOption5.setChecked(false);
        activity.colorOption6.setChecked(false);

        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 2);
    }
}
