package app.data;

import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk tombol pemilihan warna ke-5 di SettingActivity
public class ColorSelect5Listener implements View.OnClickListener {

    private final SettingActivity activity;

    public ColorSelect5Listener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only option 5 checked and stores 5. GamePrefs.getThemeColorRes maps 5 to
     * color_select_5. The index must stay within 1 to 6.
     */
    @Override
    public void onClick(View v) {
        // Reset semua pilihan warna
        activity.colorOption1.setChecked(false);
        activity.colorOption2.setChecked(false);
        activity.colorOption3.setChecked(false);
        activity.colorOption4.setChecked(false);
        
        activity.colorOption5.setChecked(true); // Warna ke-5 dipilih
        
        activity.colorOption6.setChecked(false);
        
        // Simpan pilihan warna ke SharedPreferences
        GamePrefs.saveColorIndex(activity, 5);
    }
}
