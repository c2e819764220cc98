// Stand-in for the ad SDK's base ad view: a FrameLayout whose ad manager has no remote ad.
package d2;

import android.content.Context;
import android.widget.FrameLayout;

import d3.qr;

public class k_2 extends FrameLayout {

    public final qr g = new qr();

    public k_2(Context context) {
        super(context);
    }
}
