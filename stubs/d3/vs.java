// Stand-in for the ad SDK's remote flag: the value is local and tests may set it.
package d3;

public class vs<T> {

    public T a;

    public vs(T value) {
        this.a = value;
    }
}
