/*
 * Lays out collage content inside a ConstraintLayout scope, with optional effect layers around it.
 * The scope is reset and given two references on each pass: component2 is sized from the selection
 * state and anchors the effects, and component1 holds the content. Items are walked twice, so
 * Grid1 backgrounds are emitted before the content and Grid1 foregrounds and Grid2 effects after
 * it, which stacks them below and above it. Effects stay composed but are transparent until
 * selectedNodeId holds an id.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun CollageContentLayout(
    resultState: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    sideEffect: () -> Unit,
    items: List<Any>,
    uri: Uri,
    isCompact: Boolean
    ) {
    resultState.value = Unit
    // Captured before reset so that the end of the function can tell whether this pass changed the
    // helpers.
    val helpersHashCode = layoutScope.helpersHashCode
    layoutScope.reset()
    val constrainedLayoutReferences = layoutScope.createRefs()
    val component1 = constrainedLayoutReferences.component1()
    val component2 = constrainedLayoutReferences.component2()
    val selectedNodeId = remember { mutableStateOf(null as String?) }
    val hasSelection = selectedNodeId.value != null
    // Alpha only hides the effects; they keep their place in the layout while nothing is selected.
    val nodeStateAlpha = if (hasSelection) 1.0f else 0.0f
    val hasTopNode = remember(items) { items.any { it is Grid1EffectItem } }
    // Example: items holding any Grid1EffectItem give 37.dp, while items of only Grid2EffectItem
    // give 20.dp.
    val topHeight = if (hasTopNode) 37.dp else 20.dp
    // Rebuilt only when the selection flips or the height changes; selectedNodeId is passed as the
    // state object itself, so later id changes are seen without rebuilding.
    val con2 = remember(hasSelection, topHeight) { ConstraintSizeLambda(hasSelection, topHeight, selectedNodeId) }
    Box(
        modifier = with(layoutScope) { Modifier.constrainAs(component2, con2) }
    )
    // The first pass picks out only Grid1 backgrounds, so that they are drawn under the content,
    // and skips every other item.
    items.forEach { item ->
        when (item) {
            is Grid1EffectItem -> {
                val nodeRef = layoutScope.createRef()
                val continuation2 = remember(component2) { Grid1BackgroundConstraints(component2) }
                Grid1EffectBackground(
                    modifier = with(layoutScope) { Modifier.constrainAs(nodeRef, continuation2) }
                        .alpha(nodeStateAlpha)
                )
            }

            else -> {}
        }
    }
    val continuation = remember(topHeight) { ContentConstraints(topHeight) }
    val collageModifier = with(layoutScope) { Modifier.constrainAs(component1, continuation) }
    val collageClippedModifier = if (hasTopNode) {
        // Rounded clipping is applied only when Grid1 layers frame the content.
        collageModifier.clipRounded(10)
    } else {
        collageModifier
    }
    // Remembered without keys, so one callback bound to selectedNodeId lives for the whole
    // composition.
    val c2Content = remember { StateCallback(selectedNodeId, 5) }
    Content(uri, isCompact, collageClippedModifier, c2Content)
    // The second pass emits after the content so these layers sit on top; an item of neither type
    // throws here, even though the first pass ignored it.
    items.forEach { item ->
        when (item) {
            is Grid1EffectItem -> {
                val nodeRef = layoutScope.createRef()
                val continuation2 = remember(component2) { Grid1ForegroundConstraints(component2) }
                Grid1EffectForeground(
                    modifier = with(layoutScope) { Modifier.constrainAs(nodeRef, continuation2) }
                        .alpha(nodeStateAlpha),
                )
            }

            is Grid2EffectItem -> {
                val nodeRef = layoutScope.createRef()
                val continuation2 = remember(component2) { Grid2EffectConstraints(component2) }
                Grid2Effect(
                    node = item,
                    modifier = with(layoutScope) { Modifier.constrainAs(nodeRef, continuation2) }
                        .alpha(nodeStateAlpha),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Helpers changed during this pass: let the layout re-measure.
    if (layoutScope.helpersHashCode != helpersHashCode) {
        SideEffect(sideEffect)
    }
}
