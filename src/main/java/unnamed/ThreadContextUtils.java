/*
 * Installs and restores per-thread state for the thread context elements of a coroutine context.
 * updateThreadContext2 returns a token describing what it changed, and restoreThreadContext2 must
 * later get that same token to undo it: NO_THREAD_ELEMENTS when nothing applied, a ParameterBuffer
 * when several elements were updated, and otherwise the saved value of the single element.
 */
package unnamed;

public abstract class ThreadContextUtils {
    public static final ClosedSymbol NO_THREAD_ELEMENTS = new ClosedSymbol("NO_THREAD_ELEMENTS", 13);

    public static final FoldFunction COUNT_ELEMENTS = new FoldFunction(9);
    public static final FoldFunction RESTORE_ELEMENT = new FoldFunction(10);
    public static final FoldFunction UPDATE_ELEMENT = new FoldFunction(11);

    public static final void restoreThreadContext2(CoroutineContext coroutineContext, Object obj) {
        if (obj != NO_THREAD_ELEMENTS) {
            if (!(obj instanceof ParameterBuffer)) {
                ((ThreadContextElement) coroutineContext.fold(null, RESTORE_ELEMENT)).restoreThreadContext(coroutineContext, obj);
                return;
            }
            ParameterBuffer buffer = (ParameterBuffer) obj;
            // Handles are restored from last to first, so three handles go 2, 1, 0; an empty
            // buffer returns at once.
            int length = buffer.handles.length - 1;
            if (length < 0) {
                return;
            }
            // Restore in reverse order of the update.
            while (true) {
                int previous = length - 1;
                buffer.handles[length].restoreThreadContext(coroutineContext, buffer.values[length]);
                if (previous < 0) {
                    return;
                } else {
                    length = previous;
                }
            }
        }
    }

    /**
     * obj may be a precomputed count, a single element, or null to count now by folding
     * COUNT_ELEMENTS. Example: a count of 2 builds a ParameterBuffer of size 2 and folds
     * UPDATE_ELEMENT to fill it.
     */
    public static final Object updateThreadContext2(CoroutineContext coroutineContext, Object obj) {
        Integer zero = 0;
        if (obj == null) {
            obj = coroutineContext.fold(zero, COUNT_ELEMENTS);
        }
        // Compared by identity: autoboxing uses Integer.valueOf, which caches 0, so a zero count
        // matches this instance.
        if (obj == zero) {
            return NO_THREAD_ELEMENTS;
        }
        if (obj instanceof Integer) {
            return coroutineContext.fold(new ParameterBuffer(((Number) obj).intValue(), coroutineContext), UPDATE_ELEMENT);
        }
        return ((ThreadContextElement) obj).updateThreadContext(coroutineContext);
    }
}
