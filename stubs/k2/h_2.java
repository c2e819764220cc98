// Stand-in for the ad SDK's start-up task: tells a listener that start-up is complete.
package k2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class h_2 implements Runnable {

    private final OnInitializationCompleteListener listener;

    public h_2(d3.sr settings, OnInitializationCompleteListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(new InitializationStatus(true));
    }
}
