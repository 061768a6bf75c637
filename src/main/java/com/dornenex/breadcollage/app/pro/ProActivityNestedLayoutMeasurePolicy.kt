/*
 * Runs the same measure-then-place sequence as the other constraint layout policies in this
 * package. The Measurer2's performMeasure fills an empty placeable map under the given constraint
 * set, and performLayout places the children from it inside a layout of the returned size.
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

class ProActivityNestedLayoutMeasurePolicy(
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
        stateHolder.value
        return layout(size.width, size.height) {
            // Placement depends on the map filled during measurement, so it can only run after
            // performMeasure has completed in this same pass.
            with(layoutMeasurer) { performLayout(measurables, placeables) }
        }
    }
}
