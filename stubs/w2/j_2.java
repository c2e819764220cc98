// Stand-in for the Play-services precondition helper.
package w2;

public class j_2 {

    public static <T> T d(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
