/*
 * Stores the sound played for a right answer as on or off: each click writes the
 * rightSoundToggle's checked state to the boolean "sound_right" in the private "Data"
 * SharedPreferences file that the other settings share.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk pengaturan "Right Sound" di SettingActivity
public class RightSoundToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public RightSoundToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;

        // Only the value changes between branches; the key and the file stay the same.
        if (activity.rightSoundToggle.isChecked()) {
            // Diaktifkan → Simpan nilai true
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("sound_right", true);
        } else {
            // Dinonaktifkan → Simpan nilai false
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("sound_right", false);
        }

        // apply() writes in the background and returns at once.
        editor.apply();
    }
}
