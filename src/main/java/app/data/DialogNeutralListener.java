package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener tombol dialog yang tidak melakukan apa-apa
public class DialogNeutralListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is not stored, and clicking does nothing.
     */
    public DialogNeutralListener(final GameActivity activity) {
        // Constructor kosong
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Tidak ada aksi saat tombol ditekan
    }
}
