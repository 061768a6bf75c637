/*
 * Runs the predicate and then onAllowed, emits a state built from both results, and finally calls
 * onDenied if the predicate was false.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class GuardedRunSuspend(
    private val predicate: suspend () -> Boolean,
    private val stateHolder: MutableStateFlow<Any?>,
    private val onAllowed: suspend () -> Boolean,
    private val onDenied: () -> Unit
) {
    suspend fun run() {
        val predicateResult = predicate()
        val allowed = onAllowed()
        stateHolder.emit(
            when {
                !allowed -> BooleanBox(predicateResult)
                predicateResult -> TrueResult
                else -> FalseResult
            }
        )
        // Depends only on the predicate, not on onAllowed.
        if (!predicateResult) {
            onDenied()
        }
    }
}
