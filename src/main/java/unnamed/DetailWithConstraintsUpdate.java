/*
 * A two-argument callback that calls one of three composable functions again with the arguments
 * captured at construction, chosen by kind, and then returns the unit value. The Composer arrives
 * as the first argument and the second is ignored. All three branches pass the same float,
 * content, modifier and flags, differing only in the target and the type content is cast to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailWithConstraintsUpdate implements Function2 {
    public final int kind;
    public final float value;
    public final Object content;
    public final Modifier modifier;
    public final int changed;

    /**
     * Fixes kind at 2, so invoke always takes the PickImage branch.
     */
    public DetailWithConstraintsUpdate(PickImageState pickImageState, float f, Modifier modifier, int i) {
        this.kind = 2;
        this.content = pickImageState;
        this.value = f;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Kinds 0 and 1 cast content to ComposableLambda or Function1, so the object stored as
        // content must have that type or invoke throws ClassCastException; any kind other than 0
        // or 1 reaches PickImage.
        switch (i) {
            case 0:
                // Each branch ORs 1 into the saved changed flags and passes the result through
                // updateChangedFlags before making the call.
                FrameDetailFragmentKt.DetailWithConstraints(this.value, (ComposableLambda) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ListComposables.ListItem(this.value, (Function1) this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                PickImageComposables.PickImage((PickImageState) this.content, this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Here the last parameter selects the kind and the one before it holds the changed flags, so
     * the two ints must not be swapped.
     */
    public DetailWithConstraintsUpdate(float f, Callback5 callback5, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.value = f;
        this.content = callback5;
        this.modifier = modifier;
        this.changed = i;
    }
}
