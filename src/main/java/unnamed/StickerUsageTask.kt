/*
 * Unlocks one sticker in the database with data type 0, as a suspend function of a scope that it
 * does not read. withContext moves the DAO call onto the repository's dispatcher, and the caller
 * suspends until the update finishes.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The scroll editor's sticker after its ad was watched: unlocks it in the sticker list the scroll
 * editor's sticker panel shows (data type 0), on the repository's dispatcher.
 */
class StickerUsageTask(private val viewModel: ScrollWorkViewModel, private val stickerId: Long) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: ScrollWorkViewModel, stickerId: Long, completion: Continuation<*>?) : this(viewModel, stickerId)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.dataSource
        withContext(repository.dispatcher) { repository.stickerDao().unlock(0, stickerId) }
    }
}
