// Stand-in for the ad SDK's start-up task: tells a listener that start-up is complete.
package k2;

public class h_2 implements Runnable {

    private final h2.c_2 listener;

    public h_2(d3.sr settings, h2.c_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new h2.b_2(true));
    }
}
