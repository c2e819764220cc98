/*
 * Turns a reply's strong binder into an IObjectWrapper and recycles the parcel, which callers must
 * not reuse.
 */
package app.loader;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelReader {

    public static IObjectWrapper fromParcel(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }
}
