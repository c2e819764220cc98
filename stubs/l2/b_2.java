// Stand-in for the ad SDK's full-screen ad load callback: empty hooks a caller overrides.
package l2;

public abstract class b_2 {

    // The load failed.
    public void a(d2.l_2 error) {
    }

    // The ad loaded.
    public void b(Object ad) {
    }
}
