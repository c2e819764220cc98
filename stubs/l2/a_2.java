// Stand-in for the ad SDK's interstitial ad: no ad server here, a load yields an ad that shows nothing.
package l2;

import android.app.Activity;
import android.content.Context;

public class a_2 {

    public static void a(Context context, String adUnitId, d2.f_2 request, b_2 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.a(new d2.l_2("Invalid ad unit id."));
        } else {
            callback.b(new a_2());
        }
    }

    // Shows the ad; the stand-in has nothing to show.
    public void d(Activity activity) {
    }
}
