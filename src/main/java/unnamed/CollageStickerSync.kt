package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.core.view.children
import com.dornenex.breadcollage.app.work.collage.CollageWorkView

internal suspend fun CollageStickerSync(
    oldState: CollageState?,
    newState: CollageState,
    workView: CollageWorkView
) {
    val binding = workView.binding
    // Layout is rebuilt only on first sync or when the layout index changes; the options list
    // depends on image count, so layoutIndex must be valid for newState.images.size.
    if (oldState == null || oldState.layoutIndex != newState.layoutIndex) {
        binding.puzzleView.setPuzzleLayout(
            PuzzleLayoutFactory(
                buildOptions(newState.images.size)[newState.layoutIndex].layoutId
            )
        )
    }
    // With no previous state every image becomes a new piece, in list order.
    if (oldState == null) {
        binding.puzzleView.addPieces(
            newState.images.map { image ->
                PuzzlePieceData(
                    BitmapDrawable(workView.resources, image.displayBitmap),
                    image.uri,
                    image.bitmap,
                    image.displayBitmap,
                    image
                )
            }
        )
    } else if (oldState.images != newState.images) {
        // Pieces are matched to new images by bitmap identity (===), not equality, so a recreated
        // bitmap with equal content counts as a new image.
        val oldPieces = binding.puzzleView.puzzlePieces.toMutableList()
        val pieceDataMutable = ArrayList(oldPieces)
        val newImageDataMutable = ArrayList(newState.images)
        var index = 0
        while (index < oldPieces.size) {
            val piece = oldPieces[index]
            val imageData = piece.data
            // find index
            val newIndex = newImageDataMutable.indexOfFirst { it.bitmap === imageData.bitmap }

            if (newIndex != -1) {
                val newImageData = newImageDataMutable[newIndex]

                // Matched pieces and images are removed from both working lists, so leftovers are
                // the unmatched pieces and unmatched images.
                pieceDataMutable.remove(piece)
                newImageDataMutable.remove(newImageData)
                val pieceData = PuzzlePieceData(
                    BitmapDrawable(workView.resources, newImageData.displayBitmap),
                    newImageData.uri,
                    newImageData.bitmap,
                    newImageData.displayBitmap,
                    newImageData
                )
                piece.replaceData(pieceData)
            }
            index += 1
        }
        // Each unmatched piece takes the next unmatched image in order; if images run out, the
        // remaining pieces keep their old data.
        pieceDataMutable.forEach { piece ->
            if (newImageDataMutable.getOrNull(0) != null) {
                val newImageData = newImageDataMutable[0]

                newImageDataMutable.remove(newImageData)
                val pieceData = PuzzlePieceData(
                    BitmapDrawable(workView.resources, newImageData.displayBitmap),
                    newImageData.uri,
                    newImageData.bitmap,
                    newImageData.displayBitmap,
                    newImageData
                )

                // Position in the snapshot is used to find the piece view, guarded against the
                // live pieces list having shrunk.
                val index = oldPieces.indexOf(piece)
                if (index >= 0 && index < binding.puzzleView.pieces.size) {
                    val pieceView = binding.puzzleView.pieces[index]
                    pieceView.replaceData(pieceData)
                    // A replaced image gets a fresh fit matrix for its area, since the old
                    // transform belonged to a different drawable.
                    val builder = PuzzleMath.fitMatrix(
                        pieceView.area, pieceView.data.drawable
                    )
                    pieceView.setDrawMatrix(builder)
                    binding.puzzleView.invalidate()
                }
            }
        }
        binding.puzzleView.invalidate()
    }

    val stickerImages = ArrayList(newState.stickers)
    val availableViews = binding.stickerParentView.children.toList()
        .filterIsInstance<StickerDrawView>()
    // Sticker views are matched to state by source identity; views with no match are removed, and
    // matched entries are taken out so only new stickers remain.
    for (stickerDrawView in availableViews) {
        val index = stickerImages.indexOfFirst {
            it.source === stickerDrawView.sticker.source
        }
        if (index == -1) {
            binding.stickerParentView.removeView(stickerDrawView)
        } else {
            stickerImages.removeAt(index)
        }
    }
    val lastIndex = stickerImages.lastIndex

    stickerImages.forEachIndexed { index, stickerImage ->
        val sticker = StickerDrawable(
            BitmapDrawable(
                workView.resources,
                CoilBitmapLoader.loadBitmap(
                    workView.context,
                    stickerImage.source
                )
            )
        ).also {
            it.source = stickerImage.source
            // Alpha in state is 0..1 and is scaled to 0..255, e.g. 0.5 becomes 128 after rounding.
            it.setAlphaValue(AlphaUtils.roundToInt(stickerImage.alpha * 255))
        }
        // The last flag is true only for the final newly added sticker, and never on the first
        // sync.
        binding.stickerParentView.addSticker(
            sticker,
            stickerImage.x,
            stickerImage.y,
            stickerImage.scale,
            stickerImage.rotation,
            stickerImage.flipX,
            stickerImage.flipY,
            oldState != null && lastIndex == index
        )
    }
}
