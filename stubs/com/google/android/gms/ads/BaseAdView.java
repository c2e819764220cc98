// Stand-in for the ad SDK's base ad view: a FrameLayout whose ad manager has no remote ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import d3.qr;

/**
 * A concrete FrameLayout, while the SDK's BaseAdView is an abstract ViewGroup.
 */
public class BaseAdView extends FrameLayout {

    public final qr g = new qr();

    public BaseAdView(Context context) {
        super(context);
    }
}
