/*
 * Read-only key-value pair usable wherever a Map.Entry is expected; both fields are final and
 * setValue always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class ImmutableEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only to another ImmutableEntry whose key and value both match through
     * ObjectsUtil.objectEquals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImmutableEntry)) {
            return false;
        } else {
            ImmutableEntry other = (ImmutableEntry) obj;
            Object otherKey = other.key;
            if (!ObjectsUtil.objectEquals(this.key, otherKey)) {
                return false;
            } else if (!ObjectsUtil.objectEquals(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * A null key or value counts as 0; key hash 2 and value hash 3 give 2*31+3 = 65.
     */
    @Override
    public int hashCode() {
        Object key = this.key;
        int result = (key != null ? key.hashCode() : 0) * 31;
        Object value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Every call throws, so the entry never changes after construction.
     */
    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Prints as MapEntry(key=..., value=...) using each part's own toString.
     */
    @Override
    public String toString() {
        return new StringBuilder("MapEntry(key=").append(this.key).append(", value=").append(this.value).append(')').toString();
    }
}
