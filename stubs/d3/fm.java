// Stand-in for the ad SDK's logger: writes through android.util.Log.
package d3;

import android.util.Log;

public class fm {

    private static final String TAG = "Ads";

    public static void m(String message) {
        Log.i(TAG, message);
    }

    public static void q(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void s(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
