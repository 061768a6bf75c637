/*
 * Loads bitmaps for the picked URIs at the given size and replaces the stitch state with a
 * vertical stitch, one item per URI; a load failure is logged and signalled through the empty
 * event instead.
 */
package unnamed

import android.net.Uri
import android.util.Size

import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.flow.update

private suspend fun loadStitchWork(
    viewModel: StitchWorkViewModel, uris: List<Uri>, size: Size,
) {
    val bitmaps = try {
        CoilBitmapLoader.loadBitmaps(viewModel.application, uris, size, FillMode.FILL)
    } catch (t: Throwable) {
        logError(t)
        viewModel.mutableEmptyEvent.setValue(Unit)
        return
    }
    viewModel.stateFlow.update {
        // Bitmaps are matched to URIs by index, so the loaded list must hold one bitmap per URI in
        // the same order.
        StitchWorkEntity(StitchOrientation.Vertical,
            uris.mapIndexed { index, uri ->
                StitchItem(uri, bitmaps[index], bitmaps[index])
            }, null, 1.0f, emptyList())
    }
}
