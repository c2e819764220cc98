package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener tombol dialog yang memanggil useHint()
public class UseHintClickListener implements DialogInterface.OnClickListener {

    private final GameActivity activity;

    /**
     * Keeps the activity so that a click can call useHint(). The dialog and button index are
     * ignored.
     */
    public UseHintClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Memanggil fungsi useHint() di GameActivity
        activity.useHint();
    }
}
