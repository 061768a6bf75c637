/*
 * Holds a short read as unsigned, 0 to 65535: toString and compareTo mask it with 65535, so
 * (short) -1 prints 65535 and sorts above (short) 1. equals and hashCode use the raw bits, which
 * agree with that order.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short data;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            return this.data == ((UnsignedShort) obj).data;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 65535);
    }

    public UnsignedShort(short s) {
        this.data = s;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing with anything but an UnsignedShort throws ClassCastException.
        short s = ((UnsignedShort) obj).data;
        int i = this.data;
        int i2 = s & 65535;
        return ObjectsUtil.compareInts(i & 65535, i2);
    }
}
