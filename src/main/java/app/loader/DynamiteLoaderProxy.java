/*
 * Sends dynamite module-loading requests over a binder to the interface named in the constructor.
 * Every method writes its arguments into the Parcel from w1 in a fixed order. It then passes that
 * Parcel to l0 with its own transaction code (2, 4, 7 or 8) and converts the reply through
 * ParcelReader, which also recycles it. The write order and the codes must match what the remote
 * side reads.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends f3.a_2 {

    public final IObjectWrapper loadModuleTimed(IObjectWrapper context, String moduleId, boolean preferRemote, long timeout) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(preferRemote ? 1 : 0);
        parcel.writeLong(timeout);
        Parcel response = this.l0(7, parcel);
        return ParcelReader.fromParcel(response);
    }

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper loadModule(IObjectWrapper context, String moduleId, int moduleApiVersion) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(moduleApiVersion);
        Parcel response = this.l0(2, parcel);
        return ParcelReader.fromParcel(response);
    }

    public final IObjectWrapper loadModuleByVersion(IObjectWrapper context, String moduleId, int moduleApiVersion) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(moduleApiVersion);
        Parcel response = this.l0(4, parcel);
        return ParcelReader.fromParcel(response);
    }

    public final IObjectWrapper loadModuleWithRemote(IObjectWrapper context, String moduleId, int moduleApiVersion, IObjectWrapper remoteLoader) throws RemoteException {
        Parcel parcel = this.w1();
        f3.c_2.b(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(moduleApiVersion);
        // The remote loader is written last, after the version, so it must stay in this position.
        f3.c_2.b(parcel, remoteLoader);
        Parcel response = this.l0(8, parcel);
        return ParcelReader.fromParcel(response);
    }
}
