/*
 * A one-argument function that takes a placement scope and has the held measurer lay out children
 * using the captured constraint list and placeable map, then returns the unit instance. The list
 * and map are shared with whoever built this lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda extends Lambda implements Function1 {
    public final Measurer2 layoutMeasurer;
    public final List constraintsList;
    public final LinkedHashMap placeableMap;

    public PlacementLambda(Measurer2 layoutMeasurer, List constraintsList, LinkedHashMap placeableMap) {
        super(1);
        this.layoutMeasurer = layoutMeasurer;
        this.constraintsList = constraintsList;
        this.placeableMap = placeableMap;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)scope;
        this.layoutMeasurer.performLayout(placementScope, this.constraintsList, this.placeableMap);
        return UnitValue.INSTANCE;
    }
}
