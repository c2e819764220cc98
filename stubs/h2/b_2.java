// Stand-in for the ad SDK's start-up status.
package h2;

public class b_2 {

    public final boolean a;

    public b_2(boolean complete) {
        this.a = complete;
    }
}
