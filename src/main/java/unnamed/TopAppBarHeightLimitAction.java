/*
 * Callback that sets a top app bar state's height offset limit to the negative of a given height.
 * It reads the current limit, and writes the new one only when the two differ. Nothing happens
 * when the behavior or its state is null.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;

import kotlin.jvm.functions.Function0;

public final class TopAppBarHeightLimitAction implements Function0 {
    public final float heightOffsetLimit;
    public final TopAppBarScrollBehavior behavior;

    public TopAppBarHeightLimitAction(TopAppBarScrollBehavior behavior, float heightOffsetLimit) {
        this.behavior = behavior;
        this.heightOffsetLimit = heightOffsetLimit;
    }

    @Override
    public final Object invoke() {
        TopAppBarScrollBehavior behavior = this.behavior;
        TopAppBarState state;
        Float currentLimit;
        if (behavior != null && (state = behavior.getState()) != null) {
            currentLimit = state.getHeightOffsetLimit();
        } else {
            currentLimit = null;
        }
        // The limit is stored negated: a height of 64 gives a limit of -64.
        float heightOffsetLimit = -this.heightOffsetLimit;
        if (!ObjectsUtil.floatEquals(currentLimit, heightOffsetLimit) && behavior != null) {
            TopAppBarState state2 = behavior.getState();
            if (state2 != null) {
                state2.setHeightOffsetLimit(heightOffsetLimit);
            }
        }
        return UnitValue.INSTANCE;
    }
}
