/*
 * A thread-safe lazy value. The first getValue runs the initializer under a lock, stores the
 * result and drops the initializer; later calls return the stored value without locking.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements LazyValue, Serializable {
    public Function0 initializer;
    /**
     * Volatile so that a value stored inside the lock is seen by readers on the unlocked fast
     * path.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object v = this.value;
        if(v != UNINITIALIZED_VALUE.INSTANCE) {
            return v;
        }
        else {
            synchronized(this.lock) {
                v = this.value;
                // Checked again under the lock because another thread may have initialized the
                // value while this one waited.
                if(v == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0 init = this.initializer;
                    // If invoke throws, value stays uninitialized and the next call runs the
                    // initializer again.
                    v = init.invoke();
                    this.value = v;
                    // Dropping the initializer lets it, and anything it captures, be
                    // garbage-collected.
                    this.initializer = null;
                }
            }
            return v;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        if(this.isInitialized()) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
