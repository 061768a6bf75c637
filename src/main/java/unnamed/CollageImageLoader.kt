/*
 * Loads the given images as bitmaps using FitMode.FILL and installs them as a new square collage
 * in the view model's collage state. If loading throws, the error is logged, sheetSource is set
 * and the state is left unchanged.
 */
package unnamed

import android.net.Uri
import android.util.Rational
import android.util.Size
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel

suspend fun CollageWorkViewModel.CollageImageLoader(uris: List<Uri>, size: Size) {
    val image = try {
        loadBitmaps(
            application,
            uris,
            size,
            FitMode.FILL,
        )
    } catch (e: Throwable) {
        Logger.logThrowable(e)
        sheetSource.value = Unit
        return
    }
    val collageState = collageStateFlow
    // Compare-and-set loop that retries until no other writer changed the state between the read
    // and the write. The new state does not depend on the old one, and image must hold at least as
    // many bitmaps as uris.
    while (true) {
        val oldCollageState = collageState.value
        val newCollageState = CollageState(
            Rational(1, 1),
            0,
            uris.mapIndexed { index, uri ->
                val bitmap = image[index]
                CollageItem(
                    uri,
                    bitmap,
                    bitmap,
                )
            },
            CollageOption.DEFAULT,
            null,
            1f,
            CollageOption.DEFAULT,
        )
        if (collageState.compareAndSet(expect = oldCollageState, update = newCollageState)) {
            return
        }
    }
}
