package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener kosong untuk tombol dialog
public class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is not stored, and clicking runs no code here.
     */
    public DialogDismissListener(final GameActivity activity) {
        // Listener kosong, tidak punya fungsi logic tambahan
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Tidak melakukan apa-apa saat tombol ditekan
    }
}
