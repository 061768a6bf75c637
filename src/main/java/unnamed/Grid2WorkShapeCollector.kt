package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel

internal class Grid2WorkShapeCollector(
    private val model: FrameListState,
    private val vm: Grid2WorkShapeViewModel
) {

    suspend fun collect() {
        // Suspends while the shape flow is collected, passing each value on to the view model.
        model.shape.collectInto(GridShapeSelectionUpdate(vm, null))
    }

}
