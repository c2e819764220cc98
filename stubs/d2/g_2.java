// Stand-in for the ad SDK's ad size: a width and height in dp.
package d2;

import android.content.Context;

public final class g_2 {

    public static final g_2 q = new g_2(320, 50);

    public final int widthDp;
    public final int heightDp;
    public boolean d_4;

    public g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    // The height in pixels for the context's display density.
    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
