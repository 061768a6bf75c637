/*
 * Implements one FlowCollector whose emit behaviour is picked by an integer type fixed at
 * construction, with the untyped fields arg, extra and target read differently in each mode. The
 * first public constructor builds mode 0. The third builds mode 3 around a
 * ContextPreservingCollector. The second takes its type from the caller. Modes 0, 1 and 2 keep
 * their mutable state in holders passed in from outside, so that state lasts as long as the holder
 * rather than the wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CollectorWrapper private constructor(
    @JvmField val type: Int,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    constructor(predicate: ValuePredicate, previous: SplashAdHolder, collector: FlowCollector<Any?>) :
        this(0, predicate, previous, collector)

    /**
     * The caller picks the type, and emit casts state to match it: a BooleanHolder for type 1, an
     * IntHolder for type 2.
     */
    constructor(state: Serializable, collector: FlowCollector<Any?>, extra: Any?, type: Int) :
        this(type, state, extra, collector)

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(3, context, context.fold(0, ThreadContextUtils.COUNT_ELEMENTS), ContextPreservingCollector(collector, null))

    override suspend fun emit(value: Any?) {
        when (type) {
            // skips values that the predicate considers equal to the previous one
            0 -> {
                val previous = extra as SplashAdHolder
                val last = previous.value
                // A stored Sentinels.NULL_STATE means nothing has been forwarded yet, so the first
                // value always passes. After that the predicate gets (last, value), and a true
                // result drops the value.
                if (last === Sentinels.NULL_STATE || !(arg as ValuePredicate).predicate(last, value)) {
                    // The holder changes only when a value is forwarded, so each comparison is
                    // against the last value sent downstream.
                    previous.value = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            // drops values until the predicate fails for the first time
            1 -> {
                val matched = arg as BooleanHolder
                val downstream = target as FlowCollector<Any?>
                if (matched.value) {
                    downstream.emit(value)
                } else if (!(extra as suspend (Any?) -> Boolean)(value)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }
            // counts values; once the counter reaches 1 they go to FlowEmitHelper
            2 -> {
                val counter = arg as IntHolder
                val count = ++counter.value
                val downstream = target as FlowCollector<Any?>
                if (count >= 1) {
                    FlowEmitHelper.emit(downstream, value, extra)
                } else {
                    downstream.emit(value)
                }
            }
            else -> {
                // Any type other than 0, 1 or 2 comes here. arg, extra and target must then be a
                // CoroutineContext, the value folded from it and a ContextPreservingCollector, as
                // the third constructor sets them.
                Emitter.emit(
                    arg as CoroutineContext,
                    value,
                    extra,
                    target as ContextPreservingCollector
                )
            }
        }
    }
}
