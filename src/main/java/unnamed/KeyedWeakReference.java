/*
 * A weak reference carrying a strongly held key that stays readable after the referent is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final Object key;

    public KeyedWeakReference(Object referent, Object key) {
        super(referent);
        this.key = key;
    }
}
