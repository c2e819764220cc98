// Stand-in for the ad SDK's flag reader: reads a flag's local value.
package d3;

public class dp {

    public static final dp d = new dp();

    public final Reader c = new Reader();

    public static class Reader {

        public <T> T a(vs<T> flag) {
            return flag.a;
        }
    }
}
