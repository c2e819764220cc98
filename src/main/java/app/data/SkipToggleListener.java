/*
 * Stores the Skip setting: each click takes the checked state of the SettingActivity's skipToggle
 * and puts it as the boolean "skip" into the private "Data" SharedPreferences file, alongside the
 * other setting keys.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk pengaturan Skip di SettingActivity
public class SkipToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SkipToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;

        // Each path builds its own editor for the same file and key.
        if (activity.skipToggle.isChecked()) {
            // Aktifkan skip
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("skip", true);
        } else {
            // Nonaktifkan skip
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("skip", false);
        }

        // The new value is visible in memory at once, while the disk write finishes later.
        editor.apply(); // Simpan perubahan
    }
}
