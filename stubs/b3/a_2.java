// Stand-in for the Play-services object wrapper binder interface.
package b3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    // The local side: a Binder that answers queryLocalInterface with itself.
    abstract class a_3 extends Binder implements a_2 {

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static a_2 w1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new Proxy(binder);
        }
    }

    // The remote side: only holds the binder.
    final class Proxy extends f3.a_2 implements a_2 {

        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
