/*
 * Loads the request through the provider and wraps the result with a painter built at DrawScope's
 * default filter quality; any result type other than the two handled ones throws.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

 object PainterResolver {
    suspend fun resolvePainter (provider:ImageProvider,request:PageRequest):Any{
        val result = provider.load(request)
        return if (result is PainterSuccess) {
           SuccessState(PainterFactory.create(result.image,request.context, DrawScope.DefaultFilterQuality),result)
      } else if (result is PainterSource) {
         val painterSource = result.image
          // A null source image gives a null painter, but the result is still kept.
          PainterLoadResult(if (painterSource != null) {
            PainterFactory.create(painterSource, request.context, DrawScope.DefaultFilterQuality)
          } else null, result)
      } else {
           throw IllegalUiStateException(false);
      }

    }

}
