/*
 * Lazy value safe for concurrent use, built without locks. Several threads may run the initializer
 * at once, but a compare-and-set keeps only the first result, and every caller returns that stored
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "o");
    public volatile Function0 initializer;
    // Named "o" because valueUpdater looks the field up by that name.
    public volatile Object o = UNINITIALIZED_VALUE.INSTANCE;

    @Override // unnamed.LazyValue
    public final Object getValue() {
        // Fast path: once a value is stored, no further synchronization or initializer call
        // happens.
        Object currentValue = this.o;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (currentValue != uninitialized) {
            return currentValue;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object initialized = function0.invoke();
            do {
                if (valueUpdater.compareAndSet(this, uninitialized, initialized)) {
                    // Cleared only after the value is stored. A thread that later reads a null
                    // initializer is therefore sure to find the value in o.
                    this.initializer = null;
                    return initialized;
                }
            } while (valueUpdater.get(this) == uninitialized);
        }
        return this.o;
    }

    @Override // unnamed.LazyValue
    public final boolean isInitialized() {
        return this.o != UNINITIALIZED_VALUE.INSTANCE;
    }

    public final String toString() {
        // Checks first, so that printing never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
