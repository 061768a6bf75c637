package unnamed

import com.dornenex.breadcollage.app.launch.LaunchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A state machine for a suspend lambda: label 0 starts the data-source task and label 1 resumes
 * after it.
 */
class LaunchCollectLambda(
    val model: LaunchViewModel,
    arg: Continuation<Unit>?
) : AbstractFunctionWithArity(2, arg), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LaunchCollectLambda(model, completion as Continuation<Unit>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance with label 0, so one instance never runs twice.
        return (create(p1, p2 as Continuation<*>) as LaunchCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(p1)
                val dataSource = model.dataSource
                // label is set before the call, so resuming after suspension takes the label-1
                // path.
                label = 1
                val task = LaunchDataSourceTask(dataSource, null)
                if (CoroutineLauncher.runWithContext(dataSource.dispatcher, task, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
