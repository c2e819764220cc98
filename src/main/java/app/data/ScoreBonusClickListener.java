package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener tombol dialog: tambah helpsUsed lalu tampilkan iklan reward
public class ScoreBonusClickListener implements DialogInterface.OnClickListener {

    private final GameActivity activity;

    public ScoreBonusClickListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds 6 to helpsUsed every time, and does so before showRewardedAd() is called.
     */
    @Override
    public void onClick(DialogInterface p1, int p2) {
        // Tambahkan 6 ke helpsUsed
        activity.helpsUsed += 6;

        // Tampilkan iklan reward
        activity.showRewardedAd();
    }
}
