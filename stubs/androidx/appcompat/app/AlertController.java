// Stand-in for AppCompat's alert controller: hands the alert's parameters on to the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public final android.app.AlertDialog mDialog;

    public AlertController(android.app.AlertDialog dialog) {
        this.mDialog = dialog;
    }

    // The alert's parameters.
    public static class AlertParams {

        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public DialogInterface.OnKeyListener mOnKeyListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }

        // Applies the parameters to the controller's dialog.
        public void apply(AlertController controller) {
            // Only the title, message, icon and three buttons are applied; AppCompat's apply also
            // handles a custom title view, list items and a custom view.
            android.app.AlertDialog dialog = controller.mDialog;
            dialog.setTitle(mTitle);
            dialog.setMessage(mMessage);
            if (mIconId != 0) {
                dialog.setIcon(mIconId);
            }
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
        }
    }
}
