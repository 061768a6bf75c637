/*
 * Measures and places the children of a constraint layout by handing both jobs to a Measurer2 with
 * a fixed constraint set. Two Boolean states are read during measurement, so a change to either
 * re-runs it. The measurer fills a placeable map, and the placement step then reads that map.
 */
package com.dornenex.breadcollage.app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AuthLayoutMeasurePolicy(
    val authState: MutableState<Boolean>,
    val layoutMeasurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Starts empty; performMeasure puts one Placeable per measurable into it, and placement
        // reads it back.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state makes the layout re-measure when it changes.
        authState.value
        val size = layoutMeasurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257 // optimization level
        )
        layoutState.value
        return layout(size.width, size.height) {
            with(layoutMeasurer) { placeables.placeChildren(measurables) }
        }
    }
}
