// Stand-in for the Play-services parcel helper.
package f3;

import android.os.IInterface;
import android.os.Parcel;

public class c_2 {

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
