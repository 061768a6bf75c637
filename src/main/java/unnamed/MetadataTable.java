/*
 * Presents two MetadataSources as one table, with base indexes first and extra indexes after them.
 * The constructor removes duplicate keys into cs: a later equal non-repeatable entry replaces the
 * earlier one, and a repeatable entry records its extra positions as bits. visit walks cs in order
 * and gives the visitor either a single value or an iterator over the repeated values.
 */
package unnamed;

import java.util.Set;

public final class MetadataTable extends BaseMetadataTable {
    public final MetadataSource base;
    public final MetadataSource extra;
    // The low 5 bits hold an entry index; higher bits mark further positions of a repeatable entry
    public final int[] cs;
    public final int count;

    public MetadataTable(MetadataSource metadataSource1, MetadataSource metadataSource2) {
        this.base = metadataSource1;
        this.extra = metadataSource2;
        int expected = metadataSource1.size() + metadataSource2.size();
        // With at most 28 entries, i is at most 27, so 1 << (i + 4) reaches at most bit 31 of an
        // int.
        if (expected > 28) {
            throw new IllegalArgumentException("metadata size too large");
        }
        this.cs = new int[expected];
        long stackingState = 0L;
        int n = 0;
        for (int i = 0; i < expected; i++) {
            MetadataEntry entry = this.entryAt(i);
            long previousState = stackingState;
            stackingState = entry.mask | stackingState;
            // The search for an equal earlier key runs only when this entry's mask adds no new
            // bits to the accumulated masks.
            if (stackingState == previousState) {
                int match = -1;
                int ci = 0;
                while (ci < n) {
                    if (entry.equals(this.entryAt(this.cs[ci] & 31))) {
                        match = ci;
                        break;
                    }
                    ++ci;
                }
                if (match != -1) {
                    // For example, a repeatable key at index 1 and again at index 3 leaves
                    // cs[match] = 1 | (1 << 7), and its low 5 bits still give 1.
                    this.cs[match] = entry.repeatable ? this.cs[match] | (1 << (i + 4)) : i;
                    continue;
                }
            }
            this.cs[n++] = i;
        }
        this.count = n;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Set keys() {
        return new KeySetView(this, 0);
    }

    @Override
    public final void visit(MetadataVisitor metadataVisitor, Callback3 callback3) {
        int source;
        int ki = 0;
        while (ki < this.count) {
            int entryIndex = this.cs[ki];
            MetadataEntry entry = this.entryAt(entryIndex & 31);
            // A non-repeatable slot holds a plain index, so its value is read directly and cast to
            // the entry's valueClass.
            if (!entry.repeatable) {
                source = this.base.size();
                Object value = entryIndex < source ? this.base.valueAt(entryIndex) : this.extra.valueAt(entryIndex - source);
                metadataVisitor.handle(entry, entry.valueClass.cast(value), callback3);
            } else {
                PersistentVectorIterator valueIterator = new PersistentVectorIterator(this, entry, entryIndex);
                metadataVisitor.handleRepeated(entry, valueIterator, callback3);
            }
            ++ki;
        }
    }

    /**
     * Maps a combined index to a key. For example, with a base size of 3, index 4 reads
     * extra.keyAt(1).
     */
    public final MetadataEntry entryAt(int n) {
        int source = this.base.size();
        return n < source ? this.base.keyAt(n) : this.extra.keyAt(n - source);
    }
}
