/*
 * Passes shapeId to the view model's shape repository select call and does nothing else.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel

class SelectShapeSuspend(
    private val viewModel: Grid2WorkShapeViewModel,
    private val shapeId: Long,
) {
    suspend fun select() {
        viewModel.shapeRepository.select(shapeId)
    }
}
