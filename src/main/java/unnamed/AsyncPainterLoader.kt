/*
 * Loads the image for an AsyncImagePainter in a suspend call. It builds an updated request with
 * AsyncImagePainter.a and gets a load state in one of two ways: through painter.y's handle when
 * painter.y is non-null, or otherwise by executing the request with the loader and mapping the
 * result. In both cases the state ends with AsyncImagePainter.b.
 */
package unnamed

import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope

internal class AsyncPainterLoader(
    private val painter: AsyncImagePainter,
    private val request: ImageRequestInput,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = painter.y
        val input = request
        if (handler != null) {
            val updated = AsyncImagePainter.a(painter, input.request, true)
            val state = handler.handle(input.loader, updated)
            AsyncImagePainter.b(painter, state)
        } else {
            val updated = AsyncImagePainter.a(painter, input.request, false)
            val result = input.loader.execute(updated)
            // A success always gets a painter made from its image. An error gets one only when it
            // carries an image, and otherwise null.
            val state = when (result) {
                is PainterSuccess -> {
                    val success = result as PainterSuccess
                    PainterSuccessState(ImagePainters.create(success.image, success.request.context, painter.x), success)
                }

                is PainterSource -> {
                    val error = (result as PainterSource)
                    PainterLoadState(error.image?.let { ImagePainters.create(it, error.request.context, painter.x) }, error)

                }
            }
            AsyncImagePainter.b(painter, state)
        }

    }
}
