/*
 * Brings the sticker views of a collage work view in line with the stickers in a new state. Child
 * views whose container is the same object as one in the list are kept, and that sticker is taken
 * off the list. Child views with no match are removed. Each sticker left on the list gets its
 * bitmap loaded and is added with its own transform.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.core.view.children
import com.dornenex.breadcollage.app.work.collage.CollageWorkView
import kotlin.math.roundToInt

internal suspend fun CollageStickerSync(
    oldState: CollageState?,
    newState: CollageState,
    workView: CollageWorkView
) {
    val binding = workView.binding
    // The copy lets matched entries be removed without changing newState.stickers.
    val stickerImages = ArrayList(newState.stickers)
    // The snapshot keeps views removed in the loop from disturbing the iteration.
    val availableViews = binding.stickerView.children.toList()
        .filterIsInstance<StickerDrawView>()
    for (stickerDrawView in availableViews) {
        // Matching is by identity, and each view takes only the first match. With two stickers
        // sharing one container and one view, one sticker is kept and one is added.
        val index = stickerImages.indexOfFirst {
            it.container === stickerDrawView.sticker.container
        }
        if (index == -1) {
            binding.stickerView.removeView(stickerDrawView)
        } else {
            stickerImages.removeAt(index)
        }
    }
    // This is computed after the removals, so it points at the last sticker that will be added.
    val lastIndex = stickerImages.lastIndex

    stickerImages.forEachIndexed { index, stickerImage ->
        val sticker = StickerDrawable(
            BitmapDrawable(
                workView.resources,
                CoilBitmapLoader.loadBitmap(
                    workView.context,
                    checkNotNull(stickerImage.container)
                )
            )
        ).also {
            it.container = stickerImage.container
            // Alpha goes from 0–1 to 0–255; for example, 0.5 × 255 = 127.5, which rounds to 128.
            it.setAlpha((stickerImage.alpha * 255).roundToInt())
        }
        binding.stickerView.addSticker(
            sticker,
            stickerImage.xPercent,
            stickerImage.yPercent,
            stickerImage.rotation,
            stickerImage.scale,
            stickerImage.flippedHorizontally,
            stickerImage.flippedVertically,
            oldState != null && lastIndex == index,
            null
        )
    }
}

/**
 * Runs [CollageStickerSync] for [newState] once the view is attached; closing the returned closer
 * cancels it.
 */
internal fun CollageWorkView.launchStickerSync(oldState: CollageState?, newState: CollageState): ResourceCloser =
    launch { _, _ -> CollageStickerSync(oldState, newState, this) }
