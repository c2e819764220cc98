/*
 * Saves the Auto Next setting: each click reads whether the SettingActivity's autoNextToggle is
 * checked and stores that as the boolean "auto_next" in the private "Data" SharedPreferences file,
 * which the other setting listeners here also write to.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk pengaturan Auto Next di SettingActivity
public class AutoNextToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public AutoNextToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;
        
        // Both branches open the same file and write the same key; only the stored value differs.
        if (activity.autoNextToggle.isChecked()) {
            // Aktifkan auto next
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("auto_next", true);
        } else {
            // Nonaktifkan auto next
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("auto_next", false);
        }

        // apply() queues the disk write and returns at once, and later reads of "Data" see the new
        // value right away.
        editor.apply(); // Simpan perubahan
    }
}
