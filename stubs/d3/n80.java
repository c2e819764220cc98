// Stand-in for the ad SDK's rewarded load callback bridge: hands the loaded ad to the caller's callback.
package d3;

public class n80 {

    private final l2.b_2 callback;

    public n80(l2.b_2 callback, l80 loader) {
        this.callback = callback;
    }

    // The ad has loaded.
    public void a() {
        callback.b(new r2.a_2());
    }
}
