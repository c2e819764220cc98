/*
 * Stores the sound played on a win as on or off: each click saves the checked state of the
 * winSoundToggle as the boolean "sound_win" in the private "Data" SharedPreferences file, which is
 * also used for the other toggles.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drametro.tebakkatainggrisindonesia.SettingActivity;

// Listener untuk pengaturan "Win Sound" di SettingActivity
public class WinSoundToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public WinSoundToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;

        // Checked stores true and unchecked stores false; both write to the same "sound_win" key.
        if (activity.winSoundToggle.isChecked()) {
            // Diaktifkan → Simpan nilai true
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("sound_win", true);
        } else {
            // Dinonaktifkan → Simpan nilai false
            editor = activity.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("sound_win", false);
        }

        // The change is queued asynchronously, and any error in writing it to disk is not reported
        // here.
        editor.apply();
    }
}
