package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener tombol dialog yang tidak melakukan apa-apa
public class DialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is not stored, so this listener keeps no reference to it.
     */
    public DialogCancelListener(GameActivity activity) {
        // Konstruktor kosong
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tidak ada aksi khusus.
    }
}
