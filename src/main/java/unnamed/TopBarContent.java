/*
 * A stored composable call that renders a top app bar again with the seven arguments captured at
 * construction, using the composer it is invoked with. invoke takes the composer as its first
 * argument, ignores the second, and returns Unit, the shape Compose expects for a recompose
 * callback.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final float exit;
    public final Function2 fadeSlide;
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowInsets windowInsets;

    public TopBarContent(ComposableLambda composableLambda, float f, TopAppBarScrollBehavior topAppBarScrollBehavior, Modifier modifier, WindowInsets windowInsets, Function2 function2, int i) {
        this.content = composableLambda;
        this.exit = f;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.fadeSlide = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the low bit of the saved changed flags before passing them through
        // updateChangedFlags, the convention Compose uses when a group is restarted with its
        // earlier arguments.
        AppBarKt2.TopAppBar(this.content, this.exit, this.scrollBehavior, this.modifier, this.windowInsets, this.fadeSlide, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
