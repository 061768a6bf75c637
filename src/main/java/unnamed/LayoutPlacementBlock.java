/*
 * Placement block that, when run in a Placeable.PlacementScope, hands the stored measurables and
 * placeables to the Measurer2, which positions them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementBlock extends Lambda implements Function1 {
	public final Measurer2 measurer;
	public final List measurables;
	/**
	 * The map is held by reference, so entries the caller adds before placement runs are visible
	 * when invoke runs.
	 */
	public final LinkedHashMap placeables;

	public LayoutPlacementBlock(Measurer2 measurer, List measurables, LinkedHashMap placeables) {
		super(1);
		this.measurer = measurer;
		this.measurables = measurables;
		this.placeables = placeables;
	}

	public final Object invoke(Object receiver) {
		Placeable.PlacementScope x = (Placeable.PlacementScope)receiver;
		this.measurer.performLayout(x, this.measurables, this.placeables);
		return UnitValue.INSTANCE;
	}
}
