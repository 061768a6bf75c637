/*
 * A function reference that pops the receiver's NavController back stack and returns
 * UnitValue.INSTANCE. Every kind runs the same code. The first six constructor arguments go to
 * FunctionReferenceImpl, and the seventh sets kind. A receiver that is not a NavController throws
 * ClassCastException.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavigateUpAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NavigateUpAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.receiver).popBackStack();
                return UnitValue.INSTANCE;
            case 1:
                ((NavController) this.receiver).popBackStack();
                return UnitValue.INSTANCE;
            default:
                ((NavController) this.receiver).popBackStack();
                return UnitValue.INSTANCE;
        }
    }
}
