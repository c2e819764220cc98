// Stand-in for the ad SDK's banner view: no ad server here, a load ends without an ad.
package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 extends k_2 {

    private String adUnitId;
    private g_2 adSize;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // Loads an ad: the load ends on the main looper without an ad, and the listener set by then
    // hears of it.
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
