/*
 * Static helpers that round floating-point values to integers, reject NaN, and pass coroutine
 * resumption and dispatch through to kotlinx.coroutines. Nothing here keeps state apart from the
 * two symbol constants, so each method can be called on its own in any order. The rounding methods
 * throw IllegalArgumentException for NaN instead of returning a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class AlphaUtils {

    public static final ClosedSymbol UNDEFINED = new ClosedSymbol("UNDEFINED", 13);
    public static final ClosedSymbol REUSABLE_CLAIMED = new ClosedSymbol("REUSABLE_CLAIMED", 13);

    /**
     * A plain continuation is resumed directly. A DispatchedContinuation is either handed to its
     * dispatcher or run on this thread through the event loop (kotlinx.coroutines'
     * resumeCancellableWith).
     */
    public static final void resumeCancellable(Continuation target, Object obj) {
        DispatchedContinuationKt.resumeCancellableWith(target, obj);
    }

    /**
     * Values above the int range clamp to Integer.MAX_VALUE and values below it clamp to
     * Integer.MIN_VALUE. Other values go through Math.round(double) and are then narrowed. For
     * example, 3.0E9 gives 2147483647 and 2.5 gives 3.
     */
    public static int roundToInt(double v) {
        if (!Double.isNaN(v)) {
            return v > 2.147483647E9d ? Integer.MAX_VALUE : v < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(v);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs a separate check.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round(double) saturates at the long bounds. For example, 1.0E30 gives Long.MAX_VALUE.
     */
    public static long roundToLong(double v) {
        if (!Double.isNaN(v)) {
            return Math.round(v);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void dispatchSafely(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        // A failing dispatch is rethrown as a DispatchException.
        DispatchedContinuationKt.safeDispatch(coroutineDispatcher, coroutineContext, runnable);
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        return DispatchedContinuationKt.safeIsDispatchNeeded(coroutineDispatcher, coroutineContext);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
