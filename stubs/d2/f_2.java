// Stand-in for the ad SDK's ad request: nothing is sent anywhere, so it carries no data.
package d2;

public class f_2 {

    public f_2(a_2 builder) {
    }

    // The request builder.
    public static class a_2 {
    }
}
