// Stand-in for the ad SDK's start-up settings manager: one instance, no remote service behind it.
package d3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class sr {

    private static final sr INSTANCE = new sr();

    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Remote c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public t1_2 g;

    public static sr a() {
        return INSTANCE;
    }

    // The start-up status.
    public InitializationStatus c() {
        return new InitializationStatus(true);
    }

    public void d(Context context) {
        if (c == null) {
            c = new Remote();
        }
    }

    // The SDK version.
    public String b() {
        return "1.0.1";
    }

    // Stand-in for the remote settings service: nothing to talk to, each call does nothing.
    public static class Remote {

        public void R0(rr listener) throws RemoteException {
        }

        public void V3(g20 adapterCreator) throws RemoteException {
        }

        // Starts up the remote side.
        public void b() throws RemoteException {
        }

        public void H2(Object value, ObjectWrapper<?> wrapped) throws RemoteException {
        }
    }
}
