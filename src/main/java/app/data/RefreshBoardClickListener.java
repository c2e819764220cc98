package app.data;

import android.content.DialogInterface;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener tombol dialog yang menampilkan iklan reward
public class RefreshBoardClickListener implements DialogInterface.OnClickListener {

    private final GameActivity activity;

    public RefreshBoardClickListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * This click only calls showRewardedAd(). The dialog and button index are unused.
     */
    @Override
    public void onClick(DialogInterface p1, int p2) {
        // Tampilkan iklan reward
        activity.showRewardedAd();
    }
}
