/*
 * Helpers for a compact chained hash table. The slot table holds 1-based entry numbers, with 0
 * meaning empty. Each nextLinks entry keeps its hash's high bits outside the mask and the next
 * 1-based entry number inside it. findIndex walks one chain, unlinks the matching entry and
 * returns its 0-based index.
 */
package unnamed;

public abstract class HashTableSupport {
    public static Object createTable(int capacity) {
        // Example: 48 fails because highestOneBit(48) is 32, while 64 passes.
        if (capacity < 2 || capacity > 1073741824 || Integer.highestOneBit(capacity) != capacity) {
            throw new IllegalArgumentException(ComposerUtils.concat(capacity, "must be power of 2 between 2^1 and 2^30: "));
        }
        // The narrowest array type is chosen by capacity: up to 256 gives byte[], up to 65536
        // gives short[], otherwise int[].
        if (capacity <= 256) {
            return new byte[capacity];
        } else if (capacity <= 65536) {
            return new short[capacity];
        } else {
            return new int[capacity];
        }
    }

    /**
     * Takes the bits inside mask from replacement and the rest from original; with mask 0x0F, 0xA3
     * and 0x05 give 0xA5.
     */
    public static int selectBits(int original, int replacement, int mask) {
        return (original & ~mask) | (replacement & mask);
    }

    public static int findIndex(Object key1, Object key2, int mask, Object table, int[] nextLinks, Object[] keys1, Object[] keys2) {
        int hash = HashUtil.hash(key1);
        int slot = hash & mask;
        int index = readSlot(slot, table);
        if (index != 0) {
            // The high hash bits are compared first, so the equality calls run only for likely
            // matches.
            int hashBits = hash & (~mask);
            int prevIndex = -1;
            int entry;
            while (true) {
                // Stored numbers are 1-based, so the index is decremented before use.
                index--;
                entry = nextLinks[index];
                if ((entry & (~mask)) == hashBits
                        && EqualityUtil.equalsNullSafe(key1, keys1[index])
                        && (keys2 == null || EqualityUtil.equalsNullSafe(key2, keys2[index]))) {
                    break;
                }
                entry = (entry & mask);
                if (entry == 0) {
                    return -1;
                }
                prevIndex = index;
                index = entry;
            }
            int nextIndex = (entry & mask);
            // The head of the chain is unlinked by rewriting the slot; any other entry is unlinked
            // by rewriting only the low bits of its predecessor.
            if (prevIndex == -1) {
                writeSlot(table, slot, nextIndex);
            } else {
                nextLinks[prevIndex] = selectBits(nextLinks[prevIndex], nextIndex, mask);
            }
            return index;
        } else {
            return -1;
        }
    }

    public static int readSlot(int slot, Object table) {
        if (table instanceof byte[]) {
            // byte[] and short[] slots are read unsigned, so a stored 200 reads back as 200 and
            // not -56.
            return ((byte[]) table)[slot] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[slot] & 0xFFFF;
        } else {
            return ((int[]) table)[slot];
        }
    }

    /**
     * The value is narrowed to the table's element type; readSlot reverses this with unsigned
     * masking.
     */
    public static void writeSlot(Object table, int slot, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[slot] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[slot] = (short) value;
        } else {
            ((int[]) table)[slot] = value;
        }
    }
}
