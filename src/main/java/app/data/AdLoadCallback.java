package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Callback pemuatan iklan interstitial
public class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {

    private final GameActivity activity;

    public AdLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load also throws away any interstitialAd stored earlier.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kosongkan interstitial yang tersimpan
        activity.interstitialAd = null;
    }

    /**
     * The cast throws ClassCastException if the object is not an InterstitialAd.
     */
    @Override
    public void onAdLoaded(Object interstitialAd) {
        // Simpan interstitial yang diterima
        activity.interstitialAd = (InterstitialAd) interstitialAd;
    }
}
