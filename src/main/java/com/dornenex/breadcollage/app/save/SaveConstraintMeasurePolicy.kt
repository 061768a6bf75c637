/*
 * Measures the children with a constraint-layout measurer and lays them out at the size the
 * measurer returns. Placement goes to SavePlacementBlock, which gets the same measurer,
 * measurables and placeables map. Measuring and placing therefore work on one shared map, and the
 * placement block only runs after performMeasure has returned.
 */
package com.dornenex.breadcollage.app.save

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import unnamed.SavePlacementBlock

class SaveConstraintMeasurePolicy(
    private val leadingState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val trailingState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map is passed to performMeasure and to the placement block.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is read but not used, so Compose reruns this measure pass whenever the state
        // changes.
        leadingState.value
        // 257: standard optimization level
        val layoutSize =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, 257)
        // The read is unused for the same reason, so a change to either state triggers
        // remeasuring.
        trailingState.value
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
            placementBlock = SavePlacementBlock(measurer, measurables, placeables)
        )
    }
}
