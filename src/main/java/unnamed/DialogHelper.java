/*
 * Static helper only; dismissDialog always uses the state-loss-tolerant dismissal, so it may be
 * called after the dialog's state was saved.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog helpers shared by the app's dialogs.
 */
public abstract class DialogHelper {
    /**
     * Dismisses the dialog; after its state was saved the dismissal is still carried out rather
     * than throwing.
     */
    public static void dismissDialog(DialogFragment dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
