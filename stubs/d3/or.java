// Stand-in for the ad SDK's internal ad request built from its builder.
package d3;

public class or {

    public or(nr builder) {
    }
}
