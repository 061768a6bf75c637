package unnamed;

/**
 * Scope whose context is always the shared CoroutineContexts2.context.
 */
public final class EmptyCoroutineContextProvider implements CoroutineScope2 {

    public static final EmptyCoroutineContextProvider INSTANCE = new EmptyCoroutineContextProvider();

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return CoroutineContexts2.context;
    }
}
