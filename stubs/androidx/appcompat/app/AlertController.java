// Stand-in for AppCompat's alert controller: hands the alert's parameters on to the framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public final AlertDialog a;

    public AlertController(AlertDialog dialog) {
        this.a = dialog;
    }

    // The alert's parameters.
    public static class b_2 {

        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;
        public DialogInterface.OnKeyListener o;

        public b_2(Context context) {
            this.a = context;
        }

        // Applies the parameters to the controller's dialog.
        public void a(AlertController controller) {
            AlertDialog dialog = controller.a;
            dialog.setTitle(e);
            dialog.setMessage(g);
            if (c != 0) {
                dialog.setIcon(c);
            }
            if (h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, h, i);
            }
            if (j != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, j, k);
            }
            if (l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, l, m);
            }
        }
    }
}
