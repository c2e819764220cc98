// Stand-in for the ad SDK's WebView prefetcher: there is nothing to prefetch here.
package d3;

import android.content.Context;

public class r00 {

    public static r00 i;

    public r00(int mode) {
    }

    public void c(Context context, String url) {
    }
}
