// Stand-in for the ad SDK's request converter: with no remote loader the request is passed on as it is.
package d2;

import android.content.Context;

import d3.or;

public class h_2 {

    public static final h_2 g = new h_2();

    public or e(Context context, or request) {
        return request;
    }
}
