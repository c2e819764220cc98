/*
 * Saves the orientation-method setting: on each click it copies the checked state of the
 * SettingActivity's orientationToggle into the boolean "metode_orient" in the private "Data"
 * SharedPreferences file, the same file used for the other toggles.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk pengaturan metode orientasi di SettingActivity
public class OrientationToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public OrientationToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;

        // Whichever branch runs, the result is one editor with one boolean under "metode_orient".
        if (activity.orientationToggle.isChecked()) {
            // Aktifkan metode orientasi
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("metode_orient", true);
        } else {
            // Nonaktifkan metode orientasi
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("metode_orient", false);
        }

        // The change is committed in memory at once and written to disk in the background, with no
        // error reported.
        editor.apply(); // Simpan perubahan
    }
}
