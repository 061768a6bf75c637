package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders of kotlinx.coroutines (launch, runBlocking, withContext); the coroutines
 * themselves, their event loop and dispatch are the library's.
 */
public abstract class CoroutineLauncher {
    /**
     * Options bit 1 replaces the dispatcher with the empty context. The start mode is always
     * DEFAULT.
     */
    public static Job launchCoroutine(CoroutineScope scope,
            CoroutineContext dispatcher, Function2 block, int options) {

        CoroutineContext context = (options & 1) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher;

        CoroutineStart startMode = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, startMode, block);
    }

    /**
     * LAZY mode keeps the block until something starts the job; other modes start it here.
     */
    public static final Job startCoroutine(CoroutineScope scope,
            CoroutineContext context, CoroutineStart startMode, Function2 block) {
        return BuildersKt.launch(scope, context, startMode, block);
    }

    /**
     * Bit 1 replaces the context with the empty context, and bit 2 forces DEFAULT mode;
     * options 3 overrides both.
     */
    public static Job startCoroutineWithDefaults(CoroutineScope scope,
            CoroutineContext context, CoroutineStart startMode, Function2 block, int options) {

        if ((options & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((options & 2) != 0) {
            startMode = CoroutineStart.DEFAULT;
        }

        Job coroutine = startCoroutine(scope, context, startMode, block);

        return coroutine;
    }

    /**
     * Runs the block on the calling thread, pumping an event loop until the coroutine completes.
     * Returns its result or rethrows its failure; an interrupt cancels the coroutine.
     */
    public static final Object runBlockingCoroutine(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the block in the caller's context merged with the given one: undispatched when the
     * dispatcher stays the same, dispatched (normally returning COROUTINE_SUSPENDED) otherwise.
     */
    public static final Object withContextCoroutine(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
