// Stand-in for the ad SDK's main-thread handler holder.
package d3;

import android.os.Handler;
import android.os.Looper;

public class wa0 {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
