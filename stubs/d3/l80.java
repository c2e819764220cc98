// Stand-in for the ad SDK's rewarded ad loader: it holds a local loader instead of a remote one.
package d3;

import android.content.Context;

public class l80 {

    public final c80 a;
    public final Context b;

    public l80(Context context, String adUnitId) {
        this.b = context;
        this.a = new c80();
    }
}
