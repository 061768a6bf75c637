/*
 * A one-argument function that writes its stored amount into a ViewState's value and returns the
 * unit instance. Variant 0 also sets enabled to true, while any other variant sets it to false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatSetterLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final float amount;

    public FloatSetterLambda(float amount, int variant) {
        super(1);
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object state) {
        switch (variant) {
            case 0: {
                ViewState viewState = (ViewState) state;
                viewState.value = this.amount;
                viewState.enabled = true;
                return UnitValue.INSTANCE;
            }
            // Every variant other than 0, including negative ones, takes this branch.
            default: {
                ViewState viewState = (ViewState) state;
                viewState.value = this.amount;
                viewState.enabled = false;
                return UnitValue.INSTANCE;
            }
        }
    }
}
