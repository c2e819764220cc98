package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// Task untuk memuat dan menampilkan banner iklan
public class AdLoaderTask implements Runnable {

    private final GameActivity activity;

    // Constructor
    public AdLoaderTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Inisialisasi iklan banner
        activity.adView = new AdView(activity);
        // A new adView replaces the old field on every run, so the field always names the view
        // added below.
        activity.adView.setAdUnitId(activity.bannerAdUnitId);

        // Bersihkan container iklan sebelumnya
        activity.adContainer.removeAllViews();
        // Clearing the container first leaves only one ad view in it when this task runs again.
        activity.adContainer.addView(activity.adView);

        // Tentukan ukuran iklan
        AdSize adSize = activity.computeAdSize();
        // The size is set before the request is passed to the view.
        activity.adView.setAdSize(adSize);

        // Muat iklan
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        activity.adView.loadAd(request);

        // Pasang listener iklan
        activity.adView.setAdListener(new AdCollapseListener(activity));
    }
}
