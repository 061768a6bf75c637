/*
 * Extends KeyedRecord with an id-based identity. Two keys are equal when the superclass equality
 * holds and their effective ids match. The effective id is the parent's id when a parent is set,
 * otherwise numericId. hashCode mixes key with that same effective id, and toString returns key
 * alone.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey3 extends KeyedRecord {
    public int version2;
    public byte[] payload2;
    public long numericId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        CacheKey3 cacheKey3 = (CacheKey3) obj;
        ParentRef parentRef = this.parent;
        // Example: a key whose parent has id 5 matches a parentless key with numericId 5, provided
        // super.equals also holds.
        long j = parentRef != null ? parentRef.id : this.numericId;
        ParentRef parentRef2 = cacheKey3.parent;
        return j == (parentRef2 != null ? parentRef2.id : cacheKey3.numericId);
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        ParentRef parentRef = this.parent;
        return Objects.hash(str, Long.valueOf(parentRef != null ? parentRef.id : this.numericId));
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
