/*
 * Forwards dispatching, yield dispatching, dispatch-need checks and limitedParallelism to a
 * dispatcher chosen anew on every call by resolveDispatcher. A new instance starts in state 1, so
 * until the field changes it behaves as Dispatchers.getMain(); a limitedParallelism view created
 * before a change stays bound to whichever dispatcher was current then.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatches through CoroutineDispatcherHolder.Main while the state field is 1,
 * and through the delegate otherwise.
 */
public final class DeferredCoroutineDispatcher extends CoroutineDispatcher {
    private static final int INIT_STATE = 1;

    // Updates the field "o" by name.
    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(DeferredCoroutineDispatcher.class, "o");

    public final CoroutineDispatcher delegate;

    /**
     * Must stay a volatile int named o: the updater finds it by that name through reflection when
     * the class is initialized and fails there if it is renamed or changes type.
     */
    public volatile int o;

    public DeferredCoroutineDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        o = INIT_STATE;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        resolveDispatcher().dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        resolveDispatcher().dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDispatcher().isDispatchNeeded(context);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return resolveDispatcher().limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ")";
    }

    public final CoroutineDispatcher resolveDispatcher() {
        if (STATE_UPDATER.get(this) == INIT_STATE) {
            return Dispatchers.getMain();
        }
        return delegate;
    }
}
