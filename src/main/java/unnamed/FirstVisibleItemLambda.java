/*
 * A no-argument callback that returns the grid's first visible item index, boxed as an Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class FirstVisibleItemLambda implements Function0 {
    public final int kind;
    public final LazyGridState state;

    public FirstVisibleItemLambda(LazyGridState lazyGridState, int i) {
        this.kind = i;
        this.state = lazyGridState;
    }

    @Override
    public final Object invoke() {
        // Both branches read the same property, so the stored kind never changes the result.
        switch (this.kind) {
            case 0:
                return this.state.getFirstVisibleItemIndex();
            default:
                return this.state.getFirstVisibleItemIndex();
        }
    }
}
