// Stand-in for the ad SDK's rewarded load callback bridge: hands the loaded ad to the caller's callback.
package d3;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class n80 {

    private final AdLoadCallback callback;

    public n80(AdLoadCallback callback, l80 loader) {
        this.callback = callback;
    }

    // The ad has loaded.
    public void a() {
        callback.onAdLoaded(new RewardedAd());
    }
}
