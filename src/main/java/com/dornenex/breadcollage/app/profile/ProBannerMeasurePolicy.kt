/*
 * Measures and places child layouts by passing both steps to a shared constraint measurer with a
 * fixed constraint set, then sizes this layout to whatever width and height the measurer reports.
 * Two state values are read during measurement, so Compose runs this policy again when either of
 * them changes.
 */
package com.dornenex.breadcollage.app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ProBannerMeasurePolicy(
    private val measureTriggerState: MutableState<Long>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutTriggerState: MutableState<Long>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass and handed to both performMeasure and performLayout, so
        // placement works from this pass's entries.
        val resultMap = mutableMapOf<Measurable, Placeable>()
        measureTriggerState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            resultMap,
            257
        )
        layoutTriggerState.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, resultMap)
            }
        }
    }
}
