/*
 * Renders a square thumbnail from the grid state's processed bitmap. The image is drawn at an
 * offset on a white canvas and any shape overlay is stretched over it. The layout's frame and each
 * of its cells are then cut out as separate bitmaps. The frame is encoded through the repository,
 * and the outcome is returned as a success, or as a failure for any error other than cancellation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.graphics.scaleMatrix
import androidx.core.graphics.translationMatrix
import java.util.concurrent.CancellationException

 suspend fun renderThumbnail(
      state: Grid2State,
      repository: MediaRepository
  ): Result<BitmapResult> {
      return try {
          val config = state.config
          // The state holds the photo with its filter already applied at the chosen intensity
          // (BitmapCropper.croppedBitmap), so it is drawn as it is.
          val processedBitmap = state.cropper.croppedBitmap
          
          val rotatedWidth = processedBitmap.width
          val rotatedHeight = processedBitmap.height
          // Square side is the smaller image dimension over the user zoom, e.g. 1200x800 at zoom 2
          // gives 400.
          val canvasSize = kotlin.math.min(
              rotatedWidth / config.zoom,
              rotatedHeight / config.zoom
          ).toInt()
          
          // Prepare canvas
          val outputBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888)
          val outputCanvas = Canvas(outputBitmap)
          outputCanvas.drawColor(Color.WHITE)
          
          // Draw main image
          val offsetX = config.offsetX * canvasSize - rotatedWidth / 2f
          // Offsets are fractions of the canvas side minus half the image size, e.g. offsetX 0.5
          // with side 400 and width 1200 gives 200 - 600 = -400.
          val offsetY = config.offsetY * canvasSize - rotatedHeight / 2f
          val matrix = translationMatrix(offsetX, offsetY)
          outputCanvas.drawBitmap(processedBitmap, matrix, repository.paint)
          
          // Draw overlay if present
          state.shape?.bitmap?.let { overlayBitmap ->
              val overlayMatrix = scaleMatrix(
                  canvasSize.toFloat() / overlayBitmap.width,
                  canvasSize.toFloat() / overlayBitmap.height
              )
              // The scale factors stretch the overlay to cover exactly the square canvas, whatever
              // its own size.
              outputCanvas.drawBitmap(overlayBitmap, overlayMatrix, repository.paint)
          }

          // The frame and cells are computed for the square canvas, so their rects index directly
          // into outputBitmap.
          val cropResult = CropLayoutCalculator.calculate(canvasSize, canvasSize, state.layout)
          val cropRect = cropResult.frame
          // Rect edges are truncated to ints; createBitmap throws if a rect falls outside the
          // canvas, and that ends up as Failure2.
          val croppedBitmap = Bitmap.createBitmap(
              outputBitmap,
              cropRect.left.toInt(),
              cropRect.top.toInt(),
              cropRect.width().toInt(),
              cropRect.height().toInt()
          )
          
          // Pieces are cut from the full canvas using each cell's own coordinates, not from
          // croppedBitmap.
          val pieces = buildList {
              for (tile in cropResult.cells) {
                  add(
                      Bitmap.createBitmap(
                          outputBitmap,
                          tile.left.toInt(),
                          tile.top.toInt(),
                          tile.width().toInt(),
                          tile.height().toInt()
                      )
                  )
              }
          }
          
          val imageData = repository.encoder.encode(croppedBitmap)
          SuccessResult(BitmapResult(croppedBitmap, file = imageData, pages = pieces))
      } catch (e: CancellationException) {
          throw e
      } catch (e: Throwable) {
          Failure2(e)
      }
  }
