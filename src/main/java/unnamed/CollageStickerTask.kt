/*
 * A coroutine job that passes the collage view model and the picked sticker on to
 * CollageWorkLoadCoroutine.
 */
package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collage editor's sticker job: adds the picked [sticker] to the collage (see [CollageWorkLoadCoroutine]). */
class CollageStickerTask(private val viewModel: CollageWorkViewModel, private val sticker: GridItem) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: CollageWorkViewModel, sticker: GridItem, completion: Continuation<*>?) : this(viewModel, sticker)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter plays no part; the outcome is whatever CollageWorkLoadCoroutine does
        // with these two values.
        CollageWorkLoadCoroutine(viewModel, sticker)
    }
}
