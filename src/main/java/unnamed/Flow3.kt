/*
 * Wraps a downstream collector and one piece of state, and chooses its emit behaviour by an
 * integer mode fixed at construction. Two constructors fix the mode (4 for an action, 3 for a
 * predicate search), while the others take it as an argument. Modes 2 and 3 end collection by
 * throwing FlowAbortException carrying this collector.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameCategoryData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class Flow3<T> private constructor(
    private val arity: Int,
    private val owner: Any?,
    private val state: Any?
) : FlowCollector<T> {

    constructor(collector: FlowCollector<*>, state: Any?, arity: Int) : this(arity, collector, state)

    constructor(collector: FlowCollector<*>, action: suspend (T) -> Unit) : this(4, collector, action)

    constructor(state: Any?, collector: FlowCollector<*>, arity: Int) : this(arity, collector, state)

    constructor(result: Ref.ObjectRef<Any?>, predicate: suspend (T) -> Boolean) : this(3, predicate, result)

    override suspend fun emit(value: T) {
        when (arity) {
            // Mode 0 records any downstream exception in the ObjectRef before rethrowing it.
            0 -> try {
                (owner as FlowCollector<T>).emit(value)
            } catch (t: Throwable) {
                (state as Ref.ObjectRef<Any?>).element = t
                throw t
            }
            1 -> {
                val counter = state as Ref.IntRef
                // Mode 1 with the counter at 0 drops the first value and raises the counter to 1,
                // then forwards every later value.
                if (counter.element >= 1) (owner as FlowCollector<T>).emit(value)
                else counter.element = counter.element + 1
            }
            2 -> {
                val predicate = state as suspend (T) -> Boolean
                // Forwards values while the predicate holds. The first failing value throws
                // FlowAbortException(this) out of emit, which ends collection.
                if (predicate(value)) (owner as FlowCollector<T>).emit(value)
                else throw FlowAbortException(this)
            }
            3 -> {
                // Mode 3 forwards nothing: the predicate sits in owner, and the first match is
                // stored in the ObjectRef before aborting.
                val predicate = owner as suspend (T) -> Boolean
                if (predicate(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortException(this)
                }
            }
            4 -> {
                // Mode 4 runs the action on each value, then passes it downstream.
                val side = state as suspend (T) -> Unit
                side(value)
                (owner as FlowCollector<T>).emit(value)
            }
            else -> {
                // Any other mode maps a category data list to entities using the repository's
                // preferences.
                val repo = state as FrameRepository
                val mapped = (value as List<FrameCategoryData>).map { raw ->
                    val isNew = !repo.preferences.getBoolean(
                        "has_checked_frame_category" + raw.categoryId,
                        false
                    ) && raw.isNew == 1
                    // A category is new only if isNew is 1 and its checked flag is unset or false,
                    // e.g. id 7 reads has_checked_frame_category7.
                    FrameCategoryEntity(
                        raw.categoryId,
                        raw.categoryName,
                        isNew,
                        if (raw.isUnlock == 1) {
                            // An isUnlock of 1 gives FilterTypeNone, and any other value gives
                            // DownloadedState.
                            FilterTypeNone
                        } else {
                            DownloadedState
                        }
                    )
                }
                (owner as FlowCollector<List<FrameCategoryEntity>>).emit(mapped)
            }
        }
    }
}
