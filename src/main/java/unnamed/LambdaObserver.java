/*
 * Every value LiveData delivers, null included, is passed unchanged to action, and the function's
 * result is discarded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (the Pro screens' session and pro-state
 * handlers); kind tells the call sites apart.
 */
public final class LambdaObserver implements Observer {
    public final Function1 action;
    public final int kind;

    public LambdaObserver(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.action.invoke(value);
    }
}
