/*
 * Subclasses put the work in execute. Callers use run, which suspends while withContext runs
 * execute on the constructor's dispatcher and then returns its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Base of the app's use cases: [execute] holds the work, [run] performs it on the use case's
 * dispatcher.
 */
abstract class UseCase<in P, out R>(private val dispatcher: CoroutineContext) {

    abstract suspend fun execute(params: P): R

    suspend fun run(params: P): R = withContext(dispatcher) { execute(params) }
}
