/*
 * Serializable read-only map entry whose value is a ValueHolder, returned as is and not unwrapped.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry2 extends AbstractEntry implements Serializable {
    public final Object key;
    public final ValueHolder value;

    public ImmutableEntry2(Object key, ValueHolder valueHolder) {
        super(false, 1);
        this.key = key;
        this.value = valueHolder;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Any attempt to change the value throws, which keeps the entry fixed after construction.
        throw new UnsupportedOperationException();
    }
}
