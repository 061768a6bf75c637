/*
 * Zero-argument action for the dialog: mode 0 defers a mode 1 copy of itself to the dialog's
 * lifecycle through LifecycleHelper, and mode 1 dismisses the dialog and then removes the first
 * item through its notifier.
 */
package unnamed;

import com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog;

import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
   public final int mode;
   public final ProAuthNotificationDialog dialog;

    public DialogAction(ProAuthNotificationDialog dialog, int mode) {
        super();
       this.mode = mode;
       this.dialog = dialog;
    }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
             // The deferred copy holds the same dialog reference, so both steps act on one dialog.
             LifecycleHelper.runOnLifecycle(this.dialog.getLifecycle(), new DialogAction(this.dialog, 1));
            return UnitValue.INSTANCE;
         default:
             ProAuthNotificationDialog dialog = this.dialog;
            dialog.dismiss();
            ItemRemover notifier = dialog.notifier;
             ItemRemover remover;
            if (notifier == null) {
               remover = null;
            } else {
               remover = notifier;
            }

            remover.removeFirstItem();
            return UnitValue.INSTANCE;
      }
   }
}
