/*
 * An immutable 128-bit identifier stored as two longs. It has value equality, unsigned ordering of
 * its halves and a hyphenated hex text form.
 */
package unnamed;

import java.io.Serializable;

public final class UuidValue implements Comparable, Serializable {
    public static final UuidValue NIL = new UuidValue(0, 0);
    public final long leastSigBits;
    public final long mostSigBits;

    /**
     * The parameters take the most significant half first, the reverse of the field order.
     */
    public UuidValue(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    // Compares both halves as unsigned values.
    public final int compareTo(Object obj) {
        UuidValue other = (UuidValue) obj;
        long most = this.mostSigBits;
        long otherMost = other.mostSigBits;
        if (most != otherMost) {
            // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare gives unsigned
            // order. For example, -1 (all ones) becomes Long.MAX_VALUE and sorts after 1, which
            // becomes Long.MIN_VALUE + 1.
            return Long.compare(most ^ Long.MIN_VALUE, otherMost ^ Long.MIN_VALUE);
        }
        long least = this.leastSigBits;
        long otherLeast = other.leastSigBits;
        return Long.compare(least ^ Long.MIN_VALUE, otherLeast ^ Long.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidValue)) {
            return false;
        }
        UuidValue other = (UuidValue) obj;
        return this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits;
    }

    public final int hashCode() {
        // The halves are XORed before hashing, so values with swapped halves hash the same, while
        // equal values always hash alike.
        return Long.hashCode(this.leastSigBits ^ this.mostSigBits);
    }

    // Hex groups separated by '-' (8-4-4-4-12).
    public final String toString() {
        // The 36 bytes hold 32 hex digits and four hyphens (byte 45) at indexes 8, 13, 18 and 23.
        // The final group of 12 digits starts at index 24.
        byte[] bytes = new byte[36];
        UuidFormatter.appendHex(bytes, 0, 0, 4, this.mostSigBits);
        bytes[8] = 45;
        UuidFormatter.appendHex(bytes, 9, 4, 6, this.mostSigBits);
        bytes[13] = 45;
        UuidFormatter.appendHex(bytes, 14, 6, 8, this.mostSigBits);
        bytes[18] = 45;
        UuidFormatter.appendHex(bytes, 19, 0, 2, this.leastSigBits);
        bytes[23] = 45;
        UuidFormatter.appendHex(bytes, 24, 2, 8, this.leastSigBits);
        return new String(bytes, CharsetConstants.UTF_8);
    }
}
