// Stand-in for the ad SDK's flag registry: every flag keeps its default, nothing is fetched.
package d3;

import android.content.Context;

public class bt {

    public static final vs<Boolean> e3 = new vs<>(false);
    public static final vs<Boolean> j3 = new vs<>(false);

    public static void a(Context context) {
    }
}
