/*
 * Immutable holder that carries one TopAppBarScrollBehavior so it can be passed around as a single
 * value.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;

public final class TopAppBarScrollHolder {
    public final TopAppBarScrollBehavior scrollBehavior;

    public TopAppBarScrollHolder(TopAppBarScrollBehavior topAppBarScrollBehavior) {
        this.scrollBehavior = topAppBarScrollBehavior;
    }
}
