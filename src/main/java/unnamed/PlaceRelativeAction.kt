/*
 * Placement lambda that puts the wrapped placeable at the origin, mirrored for right-to-left
 * layouts by placeRelative.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceRelativeAction(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}
