/*
 * Holds one lazily created ContextStore in a static singleton, with creation guarded by the
 * INSTANCE lock.
 */
package unnamed;

import android.content.Context;

public final class SharedStore {
    public static final SharedStore INSTANCE = new SharedStore();
    public ContextStore instance;

    public static ContextStore getInstance(Context context) {
        ContextStore contextStore;
        SharedStore sharedStore = INSTANCE;
        synchronized (sharedStore) {
            if (sharedStore.instance == null) {
                // The application context is preferred, with the given context used when it is
                // null. Only the first caller's context is kept, and the arguments of later calls
                // are ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                ContextStore contextStore2 = new ContextStore();
                contextStore2.context = context;
                sharedStore.instance = contextStore2;
            }
            contextStore = sharedStore.instance;
        }
        return contextStore;
    }
}
