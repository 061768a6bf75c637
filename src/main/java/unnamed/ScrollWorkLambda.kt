/*
 * A single invokable class stands in for several one-argument lambdas, chosen by mode. Every mode
 * reads the same rotation State. Modes 0 and 1 treat it as a number, mode 2 passes it to the
 * onDispose result, and other modes treat it as a Color.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.dornenex.breadcollage.app.work.scroll.`ScrollWorkComposablesKt$ScrollWorkPreview$lambda$124$lambda$123$$inlined$onDispose$1`

class ScrollWorkLambda(val mode: Int, val rotation: State<Any?>) : (Any?) -> Any? {
    // mode selects which of the shared lambda bodies runs
    override fun invoke(scope: Any?): Any? {
        when (mode) {
            // The scope must be a GraphicsLayerScope, and rotation.value must be a Number.
            // Otherwise the casts throw ClassCastException.
            0 -> {
                (scope as GraphicsLayerScope).rotationZ = (rotation.value as Number).toFloat()
                return Unit
            }
            1 -> {
                (scope as GraphicsLayerScope).rotationZ = (rotation.value as Number).toFloat()
                return Unit
            }
            2 -> {
                // The scope is ignored here, and the returned object wraps the State itself, not
                // its current value.
                return `ScrollWorkComposablesKt$ScrollWorkPreview$lambda$124$lambda$123$$inlined$onDispose$1`(rotation)
            }
            else -> {
                (scope as DrawScope).drawRect(rotation.value as Color)
                // Every mode other than 0, 1 and 2 fills the whole DrawScope with the state's
                // Color.
                return Unit
            }
        }
    }
}
