package app.loader;

import android.os.Parcel;

public final class ParcelReader {

    /**
     * Recycles the reply parcel after reading the binder, so the caller must not touch the parcel
     * afterwards.
     */
    public static b3.a_2 fromParcel(Parcel parcel) {
        b3.a_2 result = b3.a_2.a_3.w1(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }
}
