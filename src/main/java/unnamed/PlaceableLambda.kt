/*
 * Places a Placeable at the origin when invoked during layout. Mode 0 uses placeRelative, which
 * mirrors the position in right-to-left layouts. Any other mode uses place, which does not mirror.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableLambda(
    private val placeable: Placeable,
    private val mode: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (mode) {
            0 -> {
                placementScope.run { placeable.placeRelative(0, 0) }
            }
            else -> {
                placementScope.run { placeable.place(0, 0) }
            }
        }
    }
}
