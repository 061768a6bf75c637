package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.flow.update

private object StitchItemLoader {
    // The bitmap is reloaded whenever the state changed concurrently and the update is retried.
    suspend fun load(viewModel: StitchWorkViewModel, itemUri: Uri, decodeSize: Size, item: StitchItem) {
        // The lambda may run more than once if another writer changes the state first, so the
        // bitmap decode and effects are redone on each retry.
        viewModel.stitchStateFlow.update { currentState ->
            val itemBitmap: Bitmap = try {
                CoilBitmapLoader.loadBitmap(viewModel.application, itemUri, decodeSize)
            } catch (throwable: Throwable) {
                LogUtils.logThrowable(throwable)
                // A failed decode exits load without writing, leaving the state as it was.
                return
            }
            // A null state stays null.
            currentState?.copy(
                images = currentState.images.map {
                    // Items are matched by equality; if none matches, the list is unchanged.
                    if (it == item) {
                        StitchItem(
                            imageUri = itemUri,
                            originalBitmap = itemBitmap,
                            filteredBitmap = BitmapEffects.applyEffects(
                                source = itemBitmap,
                                context = viewModel.application,
                                bitmapEffects = currentState.filterDetail?.effects?.let { effectBuilders ->
                                    BitmapEffects.buildEffects(effectBuilders, currentState.filterIntensity)
                                }.orEmpty()
                            )
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }
}
