/*
 * Zero-argument callback that binds a fixed FrameItem2 to a one-argument action. Calling it runs
 * the action on that item and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParameterizedAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final FrameItem2 item;

    public ParameterizedAction(Function1 function1, FrameItem2 frameItem2, int n) {
        this.kind = n;
        this.action = function1;
        this.item = frameItem2;
    }

    @Override
    public final Object invoke() {
        // Every kind, listed or not, runs the same call, so kind does not change the outcome. The
        // action's own return value is dropped.
        switch (this.kind) {
            default: {
                this.action.invoke(this.item);
                break;
            }
            case 7: {
                this.action.invoke(this.item);
                break;
            }
            case 6: {
                this.action.invoke(this.item);
                break;
            }
            case 5: {
                this.action.invoke(this.item);
                break;
            }
            case 4: {
                this.action.invoke(this.item);
                break;
            }
            case 3: {
                this.action.invoke(this.item);
                break;
            }
            case 2: {
                this.action.invoke(this.item);
                break;
            }
            case 1: {
                this.action.invoke(this.item);
                break;
            }
            case 0: {
                this.action.invoke(this.item);
            }
        }
        return UnitValue.INSTANCE;
    }
}
