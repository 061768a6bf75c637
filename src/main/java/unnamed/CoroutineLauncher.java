package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineLauncher {
    /**
     * Options bit 1 replaces the dispatcher with CoroutineContexts2.INSTANCE. The start mode is
     * always DEFAULT.
     */
    public static Holder launchCoroutine(CoroutineScope scope,
            HandlerHost dispatcher, Function2 block, int options) {

        CoroutineContext context = (options & 1) != 0 ? CoroutineContexts2.INSTANCE : dispatcher;

        CoroutineStartMode startMode = CoroutineStartMode.DEFAULT;
        CoroutineContext combined = CoroutineContexts.newCoroutineContext(scope, context);
        Holder coroutine = new Holder(combined, true);
        coroutine.start(startMode, coroutine, block);
        return coroutine;
    }

    /**
     * LAZY mode gets a LazyJob that keeps the block until something starts it; other modes use a
     * Job2 started here.
     */
    public static final Job2 startCoroutine(CoroutineScope scope,
            CoroutineContext context, CoroutineStartMode startMode, Function2 block) {
        CoroutineContext combined = CoroutineContexts.newCoroutineContext(scope, context);

        Job2 coroutine;
        if (startMode == CoroutineStartMode.LAZY) {
            coroutine = new LazyJob(combined, block);
        } else {
            coroutine = new Job2(combined, true);
        }
        coroutine.start(startMode, coroutine, block);

        return coroutine;
    }

    /**
     * Bit 1 replaces the context with CoroutineContexts2.INSTANCE, and bit 2 forces DEFAULT mode;
     * options 3 overrides both.
     */
    public static Job2 startCoroutineWithDefaults(CoroutineScope scope,
            CoroutineContext context, CoroutineStartMode startMode, Function2 block, int options) {

        if ((options & 1) != 0) {
            CoroutineContext emptyContext = CoroutineContexts2.INSTANCE;
            context = emptyContext;
        }

        if ((options & 2) != 0) {
            CoroutineStartMode defaultMode = CoroutineStartMode.DEFAULT;
            startMode = defaultMode;
        }

        Job2 coroutine = startCoroutine(scope, context, startMode, block);

        return coroutine;
    }

    /**
     * Runs the block on the calling thread, pumping an event loop until the coroutine completes.
     * Returns its result or rethrows its failure.
     */
    public static final Object runBlockingCoroutine(CoroutineContext context, Function2 block) {
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptorCompat interceptor = (ContinuationInterceptorCompat)
                context.get(DispatcherKey.first);

        EventLoop eventLoop;
        CoroutineContext combined;
        CoroutineContexts2 emptyContext = CoroutineContexts2.INSTANCE;

        // No dispatcher in the context: the thread's event loop is added so the block is
        // dispatched onto this thread.
        if (interceptor == null) {
            eventLoop = ThreadLocalEventLoop.currentOrNew();
            CoroutineContext applied = context.plus(eventLoop);
            combined = CoroutineContexts.mergeContexts(emptyContext, applied, true);
            DefaultDispatcher defaultDispatcher = DefaultsHolder.defaultSpec;
            // The default dispatcher is added only when nothing in the merged context supplies
            // one.
            if (combined != defaultDispatcher && combined.get(DispatcherKey.first) == null) {
                combined = combined.plus(defaultDispatcher);
            }
        } else {
            if (interceptor instanceof EventLoop) {
                eventLoop = (EventLoop) interceptor;
            }
            eventLoop = (EventLoop) ThreadLocalEventLoop.eventLoop.get();
            combined = CoroutineContexts.mergeContexts(emptyContext, context, true);
            DefaultDispatcher defaultDispatcher = DefaultsHolder.defaultSpec;
            if (combined != defaultDispatcher && combined.get(DispatcherKey.first) == null) {
                combined = combined.plus(defaultDispatcher);
            }
        }

        BlockingCoroutine coroutine =
                new BlockingCoroutine(combined, currentThread, eventLoop);
        coroutine.start(
                CoroutineStartMode.DEFAULT,
                coroutine,
                block);
        EventLoop loop = coroutine.eventLoop;
        if (loop != null) {
            // Keeps the loop marked in use while this call waits; the finally block balances it
            // even if an exception escapes.
            loop.incrementRefs(false);
        }
        try {
            while (true) {
                long parkTime;
                Object jobState;
                if (loop != null) {
                    parkTime = loop.processNextEvent();
                } else {
                    // With no loop, parking has no time bound and lasts until the thread is
                    // unparked.
                    parkTime = Long.MAX_VALUE;
                }
                jobState = Job.stateUpdater.get(coroutine);
                // The coroutine has finished once its state is no longer a ScopedJobHolder.
                if (!(jobState instanceof ScopedJobHolder)) {
                    break;
                }

                LockSupport.parkNanos(coroutine, parkTime);
                // An interrupt cancels the coroutine but does not leave the loop; this still waits
                // for it to finish. Thread.interrupted also clears the flag.
                if (Thread.interrupted()) {
                    coroutine.cancelCoroutine(new InterruptedException());
                }
            }
        } finally {
            if (loop != null) {
                loop.decrementRefs(false);
            }
        }
        Object result = SdkInitializer.unwrapValue(Job.stateUpdater.get(coroutine));
        HandledException handled;
        // A failure stored as HandledException is rethrown as its original cause.
        if (result instanceof HandledException) {
            handled = (HandledException) result;
        } else {
            handled = null;
        }
        if (handled != null) {
            throw sneakyThrow(handled.cause);
        }
        return result;
    }

    /**
     * Runs the block in the caller's context merged with the given one. The path taken depends on
     * how the merged context differs from the caller's.
     */
    public static final Object withContextCoroutine(CoroutineContext context, Function2 block, Continuation2 continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext mergedContext;
        if (!((Boolean) context.fold(Boolean.FALSE, new FoldFunction(2))).booleanValue()) {
            mergedContext = oldContext.plus(context);
        } else {
            mergedContext = CoroutineContexts.mergeContexts(oldContext,
                    context,
                    false);
        }
        ContextValidator.validate(mergedContext);
        // Context unchanged: the block starts undispatched in the caller's frame.
        if (mergedContext == oldContext) {
            ErrorHandler2 undispatched =
                    new ErrorHandler2(mergedContext, continuation);
            return UndispatchedCoroutines.startOrReturn(undispatched, true, undispatched, block);
        } else if (ObjectsUtil.objectEquals(mergedContext.get(DispatcherKey.first),
                oldContext.get(DispatcherKey.first))) {
            // Same dispatcher: still undispatched, but the new context's thread elements are
            // installed and restored in finally, even on failure.
            ScopedContinuation scoped =
                    new ScopedContinuation(mergedContext, continuation);
            CoroutineContext scopedContext = scoped.getContext();
            Object oldState = ThreadContextUtils.updateThreadContext2(scopedContext, null);
            try {
                return UndispatchedCoroutines.startOrReturn(scoped, true, scoped, block);
            } finally {
                ThreadContextUtils.restoreThreadContext2(scopedContext, oldState);
            }
        } else {
            // Different dispatcher: the block is dispatched, and this call normally returns
            // COROUTINE_SUSPENDED.
            AbstractCoroutine dispatched =
                    new DispatchedCoroutine(mergedContext, continuation);

            try {
                CancellableResumes.resumeCancellableWith(
                        CoroutineUtils.interceptedOf(
                        CoroutineUtils.createCoroutineUnintercepted(
                                dispatched,
                                dispatched,
                                block)),
                        UnitValue.INSTANCE);
            } catch (Throwable t) {
                Throwable to;
                // WrappedException is unwrapped so the caller sees the original cause.
                if (t instanceof WrappedException) {
                    to = ((WrappedException) t).cause;
                } else {
                    to = t;
                }
                dispatched.resumeWith(new Failure(to));
                throw sneakyThrow(to);
            }
            int state;
            // Mode 0 moves to 1 to record suspension, retrying if completion races the swap. Mode
            // 2 means the block already finished, so its result is read here. Any other mode is a
            // second suspension.
            while (true) {
                state = DispatchedCoroutine.modeUpdater.get(dispatched);
                if (state == 0) {
                    if (DispatchedCoroutine.modeUpdater.compareAndSet(dispatched, 0, 1)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else {
                    break;
                }
            }
            if (state != 2) {
                throw new IllegalStateException("Already suspended");
            }
            Object result = SdkInitializer.unwrapValue(Job.stateUpdater.get(dispatched));
            if (result instanceof HandledException) {
                throw sneakyThrow(((HandledException) result).cause);
            }
            return result;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
