/*
 * Supplies the dialog for a platform DialogFragment: an AlertDialog assigned from outside wins,
 * otherwise an empty AlertDialog built once for the host activity is cached and returned on later
 * calls. Cancel events go to an optional listener, and nothing happens when none is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog externalDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int unused) {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;
        if (externalDialog != null) {
            dialog = externalDialog;
        } else {
            // Only the fallback path turns off the fragment's own showing of the dialog; an
            // externally set dialog leaves that setting alone.
            setShowsDialog(false);
            if (defaultDialog == null) {
                Activity activity = getActivity();
                java.util.Objects.requireNonNull(activity);
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = defaultDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
