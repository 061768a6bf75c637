/*
 * Runs the stitch editor's sticker job as a suspend function of a scope, which it does not use. It
 * builds a StitchWorkApplyCoroutine for the view model and sticker, runs it at once and suspends
 * until it returns.
 */
package unnamed

import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The stitch editor's sticker job: adds the picked [sticker] to the work (see [StitchWorkApplyCoroutine]). */
class StitchStickerTask(private val viewModel: StitchWorkViewModel, private val sticker: GridItem) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: StitchWorkViewModel, sticker: GridItem, completion: Continuation<*>?) : this(viewModel, sticker)

    override suspend fun invoke(scope: CoroutineScope) {
        StitchWorkApplyCoroutine(viewModel, sticker)()
    }
}
