/*
 * Deferred callback that, when invoked, calls the view model's getPaymentMethod function with the
 * stored position and returns Unit. type selects a branch, but every branch makes the same call,
 * so the value of type never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntCallback implements Function0 {
    public final int type;
    public final PaymentMethodsState viewModel;
    public final int position;

    public IntCallback(PaymentMethodsState paymentMethodsState, int position, int type) {
        this.type = type;
        this.viewModel = paymentMethodsState;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.getGetPaymentMethod().invoke(this.position);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getGetPaymentMethod().invoke(this.position);
                return Unit.INSTANCE;
            default:
                this.viewModel.getGetPaymentMethod().invoke(this.position);
                return Unit.INSTANCE;
        }
    }
}
