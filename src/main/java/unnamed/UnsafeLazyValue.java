/*
 * Computes a value on the first getValue call and caches it, with no locking.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyValue implements LazyValue, Serializable {
    public Object _value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        // UNINITIALIZED_VALUE marks that no value exists yet, so even a null returned by the
        // initializer is cached.
        if (this._value == UNINITIALIZED_VALUE.INSTANCE) {
            this._value = this.initializer.invoke();
            // Dropping the initializer lets whatever it captured be garbage collected.
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
