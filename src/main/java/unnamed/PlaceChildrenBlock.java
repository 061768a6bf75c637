/*
 * A placement callback that passes the placement scope it receives, together with the captured
 * measurables and layout-state map, to Measurer2.performLayout, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaceChildrenBlock extends Lambda implements Function1 {
    public final Measurer2 measurer;
    public final List measurables;
    public final LinkedHashMap layoutState;

    public PlaceChildrenBlock(Measurer2 measurer, List measurables, LinkedHashMap layoutState) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Placeable.PlacementScope; any other value fails the cast with
        // ClassCastException.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        LinkedHashMap state = this.layoutState;
        this.measurer.performLayout(scope, this.measurables, state);
        return UnitValue.INSTANCE;
    }
}
