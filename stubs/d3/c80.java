// Stand-in for the ad SDK's remote rewarded ad loader: with no ad server every load yields a stand-in ad.
package d3;

import android.os.RemoteException;

public class c80 {

    public void z1(or request, n80 callback) throws RemoteException {
        callback.a();
    }
}
