// Stand-in for the ad SDK's ad size: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    public final int widthDp;
    public final int heightDp;
    public boolean d_4;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    // The height in pixels for the context's display density.
    public int getHeightInPixels(Context context) {
        // Only rounds dp times density, so 50 at 2.0 gives 100; the SDK also handles its special
        // heights.
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
