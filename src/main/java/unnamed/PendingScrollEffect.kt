/*
 * Runs a suspend block on a CoroutineScope that passes the pending index to
 * PainterResources.animateScrollToItem along with the list state, then sets the index back to
 * null. invoke builds a fresh instance through create and starts invokeSuspend, which works as a
 * resumable state machine keyed on label. The index is cleared either right after a call that
 * returns without suspending or on resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the pending index, if any, and then clears it.
class PendingScrollEffect(
    val listState: LazyListState,
    val pendingIndex: MutableState<Int?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the scroll call, 1 after it suspended; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Each new instance shares the same listState and pendingIndex objects; only the completion
     * differs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PendingScrollEffect(this.listState, this.pendingIndex, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as PendingScrollEffect).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // A null index ends the block at once, with no scroll and no state write.
                val target = pendingIndex.value ?: return Unit

                // Set before the call so that resuming after suspension enters branch 1.
                this.label = 1
                if (PainterResources.animateScrollToItem(listState, target, this) === suspended) return suspended
                pendingIndex.value = null
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                // Cleared only once the scroll call has finished; a failed result throws above and
                // leaves the index set.
                pendingIndex.value = null
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
