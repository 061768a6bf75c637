/*
 * Wraps a plain callback as a suspending block for a coroutine launch; invoke calls it once per
 * run and ignores both its result and the scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [callback] as a coroutine, in the scope it is launched in (a clicked splash ad lets the
 * launch go on from the activity's lifecycle scope).
 */
class InvokeCallbackBlock(private val callback: () -> Any?) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(callback: () -> Any?, completion: Continuation<*>?) : this(callback)

    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
