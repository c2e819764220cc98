// Stand-in for the ad SDK's ad listener base: every callback is an empty hook a caller may override.
package d2;

public abstract class c_2 {

    // Called when an ad request ends without an ad.
    public void e() {
    }
}
