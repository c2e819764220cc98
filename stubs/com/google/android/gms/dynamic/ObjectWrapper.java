// Stand-in for the Play-services object wrapper: a Binder that carries an object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {

    public final T a;

    /**
     * Public in this stub, unlike Play services, where the constructor is private and objects are
     * wrapped through wrap().
     */
    public ObjectWrapper(T object) {
        this.a = object;
    }
}
