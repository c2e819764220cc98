package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Callback pemuatan iklan interstitial
public class AdLoadCallback extends l2.b_2 {

    private final GameActivity activity;

    public AdLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load also throws away any interstitialAd stored earlier.
     */
    @Override
    public void a(d2.l_2 loadAdError) {
        // Kosongkan interstitial yang tersimpan
        activity.interstitialAd = null;
    }

    /**
     * The cast throws ClassCastException if the object is not an l2.a_2.
     */
    @Override
    public void b(Object interstitialAd) {
        // Simpan interstitial yang diterima
        activity.interstitialAd = (l2.a_2) interstitialAd;
    }
}
