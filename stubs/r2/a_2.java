// Stand-in for the ad SDK's rewarded ad: no ad server here, showing it grants the reward at once.
package r2;

import android.app.Activity;

public class a_2 {

    // Shows the ad, then grants the reward: an amount of 1.
    public void a(Activity activity, d2.o_2 listener) {
        listener.a(Integer.valueOf(1));
    }
}
