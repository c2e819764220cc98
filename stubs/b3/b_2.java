// Stand-in for the Play-services object wrapper: a Binder that carries an object.
package b3;

public final class b_2<T> extends a_2.a_3 {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
