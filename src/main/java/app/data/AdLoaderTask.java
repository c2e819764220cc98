package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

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
        activity.adView = new d2.i_2(activity);
        // A new adView replaces the old field on every run, so the field always names the view
        // added below.
        activity.adView.setAdUnitId(activity.bannerAdUnitId);

        // Bersihkan container iklan sebelumnya
        activity.adContainer.removeAllViews();
        // Clearing the container first leaves only one ad view in it when this task runs again.
        activity.adContainer.addView(activity.adView);

        // Tentukan ukuran iklan
        d2.g_2 adSize = activity.computeAdSize();
        // The size is set before the request is passed to the view.
        activity.adView.setAdSize(adSize);

        // Muat iklan
        d2.f_2.a_2 builder = new d2.f_2.a_2();
        d2.f_2 request = new d2.f_2(builder);
        activity.adView.a(request);

        // Pasang listener iklan
        activity.adView.setAdListener(new AdCollapseListener(activity));
    }
}
