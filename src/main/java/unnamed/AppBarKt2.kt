package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

@Composable
internal fun TopAppBar(
    content: @Composable () -> Unit,
    minHeight: Dp,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier,
    windowInsets: WindowInsets,
    actions: @Composable () -> Unit,
) {
    // Negative dp would make the limit positive, so it is clamped to zero first; for example 64dp
    // at density 2 gives 128px.
    val minHeightPx = with(LocalDensity.current) { minHeight.toPx() }.coerceAtLeast(0f)

    // Keeps the app bar's height offset limit in sync with the collapsible height.
    SideEffect {
        // The limit is negative because heightOffset runs from 0 when expanded down to
        // -minHeightPx when collapsed. It is written only on change to avoid needless state writes
        // on every composition.
        if (scrollBehavior.state.heightOffsetLimit != -minHeightPx) {
            scrollBehavior.state.heightOffsetLimit = -minHeightPx
        }
    }

    // A pinned bar gets no drag handling, so its height offset only changes through the scroll
    // behavior.
    Column(
        modifier = modifier.then(if (!scrollBehavior.isPinned) Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset += delta
            },
            onDragStopped = { velocity ->
                flingAppBar(
                    scrollBehavior.state, velocity, scrollBehavior.flingAnimationSpec, scrollBehavior.snapAnimationSpec
                )
            }
        )
        else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on scrollBehavior so a new behavior gets a fresh holder rather than one bound to
        // the old state.
        val holder = remember(scrollBehavior) { TopAppBarScrollHolder(scrollBehavior) }
        TopAppBarLayout(
            modifier = Modifier
                .windowInsetsPadding(windowInsets)
                .heightIn(max = minHeight),
            holder = holder,
            content = content,
        )
        actions()
    }
}

/**
 * Lays out [content] with a measure policy driven by the scroll state in [holder].
 */
@Composable
internal fun TopAppBarLayout(
    modifier: Modifier,
    holder: TopAppBarScrollHolder,
    content: @Composable () -> Unit
) {
    // The policy is remembered per holder so recomposition reuses it instead of rebuilding it each
    // pass.
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = remember(holder) { TopAppBarOffsetPolicy(holder, Arrangement.Bottom) }
    )
}

/* Flings and then snaps a [TopAppBarState] after a drag, returning the remaining velocity. */
internal suspend fun flingAppBar(
    state: TopAppBarState,
    initialVelocity: Float,
    decay: DecayAnimationSpec<Float>?,
    animationSpec: AnimationSpec<Float>?,
): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to consume more velocity.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        // All velocity is left unconsumed here, so callers get zero back.
        return Velocity(0f, Velocity.Zero.y)
    }

    var remainingVelocity = initialVelocity
    // In case there is an initial velocity that was left after a previous user fling, animate to
    // continue the motion to expand or collapse the app bar.
    if (decay != null && abs(initialVelocity) > 1f) {
        // The decay runs in its own coordinate from 0, and each frame applies only the step since
        // the last frame.
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
            .animateDecay(decay) {
                val delta = value - lastValue
                val initialHeightOffset = state.heightOffset
                state.heightOffset = initialHeightOffset + delta
                // Consumed is less than delta when heightOffset gets clamped at either end, which
                // is what the cancel check below detects.
                val consumed = abs(initialHeightOffset - state.heightOffset)
                lastValue = value
                // Keeps the velocity from the last applied frame, so a cancelled decay hands back
                // what is still in motion.
                remainingVelocity = this.velocity
                // Stop once the app bar no longer consumes the whole delta.
                if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
            }
    }
    // Snap if animation specs were provided.
    if (animationSpec != null &&
        state.heightOffset < 0 &&
        state.heightOffset > state.heightOffsetLimit
    ) {
        // Snaps a bar left part way: under half collapsed it goes back to 0, otherwise to the
        // limit.
        AnimationState(initialValue = state.heightOffset)
            .animateTo(
                if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
                animationSpec
            ) { state.heightOffset = value }
    }

    return Velocity(0f, remainingVelocity)
}
