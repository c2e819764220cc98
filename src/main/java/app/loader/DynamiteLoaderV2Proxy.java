/*
 * Follows the same request pattern as DynamiteLoaderProxy but binds to the V2 loader interface.
 * Both calls here also send a remote loader wrapper after the version.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends f3.a_2 {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper context, String moduleId, int moduleApiVersion, IObjectWrapper remoteLoader) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(moduleApiVersion);
        f3.c_2.b(parcel, remoteLoader);
        // Code 2 here belongs to the V2 interface, so it is a different call from code 2 in
        // DynamiteLoaderProxy.
        Parcel response = this.l0(2, parcel);
        return ParcelReader.fromParcel(response);
    }

    public final IObjectWrapper loadModuleByVersionV2(IObjectWrapper context, String moduleId, int moduleApiVersion, IObjectWrapper remoteLoader) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(moduleApiVersion);
        f3.c_2.b(parcel, remoteLoader);
        // The arguments are identical to loadModuleV2; only transaction code 3 selects the other
        // call.
        Parcel response = this.l0(3, parcel);
        return ParcelReader.fromParcel(response);
    }
}
