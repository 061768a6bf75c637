/*
 * Callback for the payment notification dialog whose action is chosen by kind. Kind 0 registers a
 * kind-1 instance for the same dialog on the dialog's lifecycle through LifecycleHelper. Any other
 * kind dismisses the dialog and then calls removeFirstItem on the dialog's viewModelHolder.
 */
package unnamed;

import com.dornenex.breadcollage.app.pro.ProPaymentNotificationDialog;

import kotlin.jvm.functions.Function0;

public final class PaymentDialogCallback implements Function0 {
    public final ProPaymentNotificationDialog dialog;
    public final int kind;

    public PaymentDialogCallback(int i, ProPaymentNotificationDialog proPaymentNotificationDialog) {
        this.kind = i;
        this.dialog = proPaymentNotificationDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProPaymentNotificationDialog owner = this.dialog;
                // The dismissal work is not done now; it is deferred to a new kind-1 callback
                // attached to the dialog's lifecycle.
                LifecycleHelper.addCallback(owner.getLifecycle(), new PaymentDialogCallback(1, owner));
                return UnitValue.INSTANCE;
            default:
                ProPaymentNotificationDialog proPaymentNotificationDialog = this.dialog;
                // The dialog is dismissed first, and the first item is removed afterwards.
                proPaymentNotificationDialog.dismiss();
                ItemRemover itemRemover = proPaymentNotificationDialog.viewModelHolder;
                if (itemRemover == null) {
                    itemRemover = null;
                }
                itemRemover.removeFirstItem();
                return UnitValue.INSTANCE;
        }
    }
}
