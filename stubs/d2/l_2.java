// Stand-in for the ad SDK's load error: a message.
package d2;

public class l_2 {

    public final String b;

    public l_2(String message) {
        this.b = message;
    }
}
