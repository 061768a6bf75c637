/*
 * A Function0 that first sets visible to false and then runs action, so the confirmation dialog's
 * state is cleared before the sign-out starts.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The profile detail page's sign-out confirmation: hides the confirmation dialog (its state set to
 * false), then runs the sign-out. kind tells the call sites apart.
 */
public final class ProfileLambda implements Function0 {
    public final Function0 action;
    public final MutableState visible;
    public final int kind;

    public ProfileLambda(Function0 action, MutableState visible, int kind) {
        this.action = action;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Writing a MutableState only schedules a recomposition, so action runs in this same call
        // before the dialog actually disappears from the screen.
        this.visible.setValue(Boolean.FALSE);
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
