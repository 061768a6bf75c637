/*
 * Pushes a Grid2 state change into the work view. The task runs as a suspend function of a scope
 * and a view, and reads neither argument. Each of the three parts is compared with the old state
 * by equality and is applied to the binding only when it differs. A null old state makes every
 * comparison true, so the first state sets the bitmap, the transformation and the layout.
 */
package unnamed

import android.view.View
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a new Grid2 editor state in the work view: the photo (with its filter), its
 * transformation and the grid layout. Only what differs from [oldState] is touched, so a state
 * that changes the layout alone does not reset the photo the user is moving.
 */
class StateChangeTask(
    private val oldState: Grid2State?,
    private val newState: Grid2State,
    private val workView: Grid2WorkView,
) : suspend (CoroutineScope, View) -> Any? {

    /** The decompiled call site passes a trailing continuation slot, always null. */
    constructor(oldState: Grid2State?, newState: Grid2State, workView: Grid2WorkView, marker: Nothing?) :
        this(oldState, newState, workView)

    override suspend fun invoke(scope: CoroutineScope, view: View): Any? {
        val binding = workView.binding
        if (oldState?.cropper != newState.cropper) {
            binding.imageView.setImageBitmap(newState.cropper.croppedBitmap)
        }
        if (oldState?.config != newState.config) {
            val config = newState.config
            binding.imageView.scale = config.zoom
            binding.imageView.offsetXFraction = config.offsetX
            binding.imageView.offsetYFraction = config.offsetY
            // The zoom and both offsets are set first, and then one invalidate asks for a single
            // redraw with all three values in place.
            binding.imageView.invalidate()
        }
        if (oldState?.layout != newState.layout) {
            binding.viewGrid.setLayout(newState.layout)
        }
        return Unit
    }
}
