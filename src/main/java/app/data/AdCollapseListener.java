package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Listener banner iklan yang menyembunyikan area padding iklan
public class AdCollapseListener extends AdListener {

    private final GameActivity activity;

    public AdCollapseListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Sembunyikan layout padding iklan
        activity.adPaddingParams.height = 0;
        // Changing height alone does not trigger a new layout. setLayoutParams applies the zero
        // height so the padding collapses.
        activity.adPadding.setLayoutParams(activity.adPaddingParams);
    }
}
