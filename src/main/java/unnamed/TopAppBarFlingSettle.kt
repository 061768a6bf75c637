/*
 * Hands a top app bar's state, fling decay and snap specs with the velocity to flingAppBar.
 */
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior

suspend fun topAppBarFlingSettle(
    behavior: TopAppBarScrollBehavior,
    velocity: Float
) {
    flingAppBar(
        state = behavior.state,
        initialVelocity = velocity,
        decay = behavior.flingAnimationSpec,
        animationSpec = behavior.snapAnimationSpec
    )
}
