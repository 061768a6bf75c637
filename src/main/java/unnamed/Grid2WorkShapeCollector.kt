/*
 * Coroutine block that collects the FrameListState flow and runs a fresh GridShapeSelectionUpdate
 * for the view model on each value. The scope argument is ignored.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel
import kotlinx.coroutines.CoroutineScope

internal class Grid2WorkShapeCollector(
    private val model: FrameListState,
    private val vm: Grid2WorkShapeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        model.flow.collect { shapes -> GridShapeSelectionUpdate(vm, null).invoke(shapes, null) }
    }

}
