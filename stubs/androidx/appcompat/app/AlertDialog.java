// Stand-in for AppCompat's alert dialog: the framework AlertDialog does the work.
package androidx.appcompat.app;

import android.content.Context;
import android.util.TypedValue;

/**
 * Extends the framework AlertDialog, whereas AppCompat's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    // Not named mAlert: Robolectric reads the framework dialog's own mAlert field by that name.
    public final AlertController mAlertController = new AlertController(this);

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    // The theme to use: a non-zero resource id as given, 0 the context's alert dialog theme.
    public static int resolveDialogTheme(Context context, int theme) {
        if (theme != 0) {
            return theme;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true)
                && value.resourceId != 0) {
            return value.resourceId;
        }
        return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
