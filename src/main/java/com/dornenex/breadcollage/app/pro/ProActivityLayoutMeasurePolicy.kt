/*
 * Delegates measuring and placing a constraint layout's children to a Measurer2 driven by one
 * constraint set. measure starts an empty placeable map and reads contentState. It then lets
 * performMeasure fill the map and return the layout size, reads stateHolder, and places the
 * children from that map with performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.dornenex.breadcollage.app.pro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ProActivityLayoutMeasurePolicy(
    val contentState: MutableState<Boolean>,
    val layoutMeasurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val stateHolder: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state makes the layout re-measure when it changes.
        contentState.value
        val size = layoutMeasurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257 // optimization level
        )
        // Read only to subscribe: as with contentState, a change to this state re-runs
        // measurement, and its value is not used.
        stateHolder.value
        return layout(size.width, size.height) {
            with(layoutMeasurer) { performLayout(measurables, placeables) }
        }
    }
}
