/*
 * Iterator over selected positions of a MetadataTable, casting each value to the entry's type.
 * Positions below base.size() read from base, and higher ones read from extra offset by that size,
 * so with a base of 4 position 5 reads extra entry 1. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final MetadataTable vector;
    public final MetadataEntry entry;
    public int index;
    public int remainingBits;

    public PersistentVectorIterator(MetadataTable vector, MetadataEntry metadataEntry, int i) {
        this.vector = vector;
        this.entry = metadataEntry;
        // The low five bits give the starting index; the bits above it mark the positions still to visit.
        this.remainingBits = i >>> (this.index = i & 0x1f) + 5;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // next sets index to -1 once no bits remain, which ends iteration.
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int current = this.index;
        MetadataTable table = this.vector;
        MetadataSource base = table.base;
        int size = base.size();
        Object value = current >= size ? table.extra.entryAt(current - size) : base.valueAt(current);
        Object result = this.entry.type.cast(value);
        int bits = this.remainingBits;
        if (bits != 0) {
            // The index advances by the distance to the lowest set bit plus one, and those bits
            // are dropped; with remainingBits 1, index 2 becomes 3 and the bits become 0, so the
            // next call returns position 3 and ends.
            int shift = Integer.numberOfTrailingZeros(bits) + 1;
            this.remainingBits >>>= shift;
            this.index += shift;
            return result;
        }
        this.index = -1;
        return result;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
