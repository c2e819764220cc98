// Stand-in for the ad SDK's remote ad interface.
package d3;

import android.os.RemoteException;

public interface xp {

    // Pauses the ad.
    void c() throws RemoteException;

    // Destroys the ad.
    void d() throws RemoteException;

    // Resumes the ad.
    void e() throws RemoteException;
}
