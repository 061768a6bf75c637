/*
 * One-argument callback run with a Compose placement scope. It asks the captured Measurer2 to lay
 * out the captured measurables with the captured placement map, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction extends Lambda implements Function1 {
    public final Measurer2 measurer;
    public final List measurables;
    public final LinkedHashMap placements;

    public LayoutPlacementAction(Measurer2 measurer, List list, LinkedHashMap linkedHashMap) {
        // The arity 1 given to the Kotlin Lambda base matches the single scope argument taken by
        // invoke.
        super(1);
        this.measurer = measurer;
        this.measurables = list;
        this.placements = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PlacementScope; anything else throws ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        measurer.performLayout(placementScope, this.measurables, this.placements);
        return UnitValue.INSTANCE;
    }
}
