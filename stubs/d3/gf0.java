// Stand-in for the ad SDK's sound helper: plays a raw sound resource, one at a time.
package d3;

import android.content.Context;
import android.media.MediaPlayer;

public class gf0 {

    public static MediaPlayer k;

    public static void a(Context context, int resId) {
        if (k != null) {
            k.stop();
            k.release();
            k = null;
        }
        k = MediaPlayer.create(context, resId);
        if (k != null) {
            k.start();
        }
    }
}
