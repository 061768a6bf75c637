/*
 * Cuts the person out of the given bitmap through PersonCutout, giving null instead of throwing if
 * that fails.
 */
package unnamed

import android.graphics.Bitmap
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel

internal class DynamicFrameBitmapLoader(
    private val model: DynamicFrameWorkViewModel,
    private val bitmap: Bitmap
) {

    suspend fun load(): Bitmap? = runCatching {
        PersonCutout.cutOutPerson(model.application, bitmap)
    }.getOrNull()

}
