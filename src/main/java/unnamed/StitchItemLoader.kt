/*
 * Decodes one stitch item's image from a URI at a given size and puts it into the view model's
 * stitch state. Inside an atomic update of the state flow, it replaces only the item equal to the
 * given one. The new item holds the decoded bitmap and a copy with the current filter's effects
 * applied. All other items stay as they are.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.flow.update

internal object StitchItemLoader {
    // The bitmap is reloaded whenever the state changed concurrently and the update is retried.
    suspend fun load(viewModel: StitchWorkViewModel, itemUri: Uri, decodeSize: Size, item: StitchItem) {
        viewModel.stitchStateFlow.update { currentState ->
            val itemBitmap: Bitmap = try {
                CoilBitmapLoader.loadBitmap(viewModel.application, itemUri, decodeSize)
            } catch (throwable: Throwable) {
                LogUtils.logThrowable(throwable)
                // Because update is inline, this returns from load itself, so a failed decode is
                // only logged and the state is not changed.
                return
            }
            // A null state stays null.
            currentState?.let { state -> StitchWorkEntity.copy(state, null,
                currentState.images.map {
                    if (it == item) {
                        StitchItem(
                            imageUri = itemUri,
                            originalBitmap = itemBitmap,
                            filteredBitmap = BitmapEffects.applyEffects(
                                source = itemBitmap,
                                context = viewModel.application,
                                bitmapEffects = currentState.filterDetail?.let { filter ->
                                    BitmapEffects.createEffects(filter, currentState.filterIntensity)
                                }.orEmpty()
                            )
                        )
                    } else {
                        it
                    }
                },
                // Mask 29 keeps every field but the photos.
                null, 0f, null, 29)
            }
        }
    }
}
