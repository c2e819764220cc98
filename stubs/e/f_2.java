// Stand-in for AppCompat's alert dialog: the framework AlertDialog does the work.
package e;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AlertController;

public class f_2 extends AlertDialog {

    public final AlertController i = new AlertController(this);

    public f_2(Context context, int theme) {
        super(context, theme);
    }

    // The theme to use: a non-zero resource id as given, 0 the context's alert dialog theme.
    public static int c(Context context, int theme) {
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
