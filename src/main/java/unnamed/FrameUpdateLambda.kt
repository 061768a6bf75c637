package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FrameUpdateLambda(
    private val model: FrameListState,
    private val vm: FrameWorkFrameViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(model: FrameListState, vm: FrameWorkFrameViewModel, completion: Continuation<*>?) : this(model, vm)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the categories' load states are collected; a failure is stored as the
        // panel's error.
        @Suppress("UNCHECKED_CAST")
        val state = vm.mutableState as MutableStateFlow<FrameState>
        model.values.collect { value ->
            val error = (value as StickerState2).throwable()
            if (error != null) {
                state.update { FrameState.copy(it, null, null, null, null, null, null, null, null, error, 0x5fff) }
            }
        }
    }

}
