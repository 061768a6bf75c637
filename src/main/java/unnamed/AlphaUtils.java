package unnamed;

public abstract class AlphaUtils {

    public static final ClosedSymbol UNDEFINED = new ClosedSymbol("UNDEFINED", 13);
    public static final ClosedSymbol REUSABLE_CLAIMED = new ClosedSymbol("REUSABLE_CLAIMED", 13);

    /**
     * A plain continuation is resumed directly. A DispatchedContinuation is either handed to its
     * dispatcher or run on this thread through the event loop.
     */
    public static final void resumeCancellable(Continuation target, Object obj) {
        if (!(target instanceof DispatchedContinuation)) {
            target.resumeWith(obj);
            return;
        }
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) target;
        Throwable exception = Result.exceptionOrNull(obj);
        // A failure is wrapped so the exception can be stored as state when the resume is
        // deferred.
        Object handledException = exception == null ? obj : new HandledException(exception, false);
        CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
        Continuation continuation = dispatchedContinuation.continuation;
        if (isDispatchNeeded(coroutineDispatcher, dispatchedContinuation.getContext())) {
            // State and mode must be set before dispatching, since the continuation may run as
            // soon as dispatch is called.
            dispatchedContinuation._state = handledException;
            dispatchedContinuation.resumeMode = 1;
            dispatchSafely(coroutineDispatcher, dispatchedContinuation.getContext(), dispatchedContinuation);
            return;
        }
        EventLoop eventLoop = EventLoops.current();
        // An unconfined loop is already running on this thread: queue the continuation instead of resuming in place
        if (eventLoop.useCount >= 4294967296L) {
            dispatchedContinuation._state = handledException;
            dispatchedContinuation.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatchedContinuation);
            return;
        }
        // Every exit below must decrement exactly once: after normal completion, after a handled
        // fatal error, or just before rethrowing from the handler.
        eventLoop.incrementUseCount(true);
        try {
            FutureHolder job = (FutureHolder) dispatchedContinuation.getContext().get(DefaultHelper.JOB_KEY);
            // With no job or an active one, the value is delivered. A cancelled job resumes with
            // its CancellationException instead.
            if (job == null || job.isActive()) {
                Object countOrElement = dispatchedContinuation.countOrElement;
                CoroutineContext context = continuation.getContext();
                // Thread context is restored after the resume on both the normal and the exception
                // path. It is skipped only when the undispatched coroutine reports that it should
                // not be cleared.
                Object oldValue = ThreadContextUtils.updateThreadContext2(context, countOrElement);
                UndispatchedCoroutine undispatched = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineContexts.probeCoroutineResumed(continuation, context, oldValue) : null;
                try {
                    continuation.resumeWith(obj);
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContextUtils.restoreThreadContext2(context, oldValue);
                    }
                } catch (Throwable th) {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContextUtils.restoreThreadContext2(context, oldValue);
                    }
                    throw th;
                }
            } else {
                dispatchedContinuation.resumeWith(new Failure(job.getCancellationException()));
            }
            // Drains unconfined tasks queued during the resume before the loop is released.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th2) {
            try {
                // Any throwable from the resume or the draining goes here instead of propagating.
                dispatchedContinuation.handleFatalException(th2);
            } catch (Throwable th3) {
                eventLoop.decrementUseCount(true);
                throw th3;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    /**
     * NaN throws. Out-of-range values clamp, so 3e9 gives Integer.MAX_VALUE and -3e9 gives
     * Integer.MIN_VALUE. Halves round up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double v) {
        if (!Double.isNaN(v)) {
            return v > 2.147483647E9d ? Integer.MAX_VALUE : v < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(v);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round would turn NaN into 0, so NaN is rejected instead. Other values saturate at the
     * int range.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Saturates at the long range, and NaN is rejected rather than returning 0.
     */
    public static long roundToLong(double v) {
        if (!Double.isNaN(v)) {
            return Math.round(v);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void dispatchSafely(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            coroutineDispatcher.dispatch(coroutineContext, runnable);
        } catch (Throwable th) {
            // DispatchException is checked, so it is thrown without being declared
            throw sneakyThrow(new DispatchException(th, coroutineDispatcher, coroutineContext));
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        try {
            return coroutineDispatcher.isDispatchNeeded(coroutineContext);
        } catch (Throwable th) {
            throw sneakyThrow(new DispatchException(th, coroutineDispatcher, coroutineContext));
        }
    }

    /**
     * The cast to T is erased, so a checked exception escapes undeclared. The return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
