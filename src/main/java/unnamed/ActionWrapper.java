/*
 * Wraps a Function0 and picks its behaviour by mode. Mode 0 runs the action and returns Unit. Mode
 * 1 does the same but skips a null action. Any other mode passes the action to NavControllerImpl.f
 * and returns whatever that gives back.
 */
package unnamed;

import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final Function0 action;
    public final int mode;

    public ActionWrapper(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return UnitValue.INSTANCE;
            // Every mode other than 0 and 1 lands here, so the result is not necessarily Unit.
            default:
                return NavControllerImpl.f(this.action);
        }
    }
}
