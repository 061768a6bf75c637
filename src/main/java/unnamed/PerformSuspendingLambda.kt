/*
 * Runs FilterDaoBlock, built from integerValue and longValue, through Room's
 * DBUtil.performSuspending on the filter DAO's database, written out as a coroutine state machine.
 * invoke makes a fresh copy bound to the continuation passed as p2, then starts it with
 * invokeSuspend.
 */
package unnamed

import androidx.room.util.DBUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PerformSuspendingLambda(
    val repository: DatabaseProvider,
    val integerValue: Int,
    val longValue: Long,
    arg: Continuation<Unit>?,
) : AbstractFunctionWithArity(2, arg), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PerformSuspendingLambda(repository, integerValue, longValue, completion as Continuation<Unit>)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1, p2 as Continuation<*>) as PerformSuspendingLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means the call below suspended and is now resumed, so only the result is
        // checked. Any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(p1)
            return Unit
        }
        ResultChecks.throwOnFailure(p1)
        val filterDao = repository.filterDao()
        // Set before the call so that a resume through this continuation lands in the label-1
        // branch.
        label = 1
        val block = FilterDaoBlock(integerValue, longValue, 0)
        // Runs the block in a write transaction
        val result = DBUtil.performSuspending(
            filterDao.database,
            false,
            true,
            block,
            this
        )
        // Returning the marker suspends the caller; the resume later re-enters invokeSuspend with
        // the result.
        if (result == suspended) {
            return suspended
        }
        return Unit
    }
}
