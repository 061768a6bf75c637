/*
 * Reads and writes primitive fields at raw offsets. Float and double go through sun.misc.Unsafe
 * int and long access with bit conversion. Boolean and byte go to MemoryBridge, whose useUnsafe
 * flag picks the Native or Safe variant on each call.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends ContinuationBase {
    public UnsafeMemoryAccessor(Object unsafeInstance, int fieldOffset) {
        super(unsafeInstance, fieldOffset);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Reads the 64 raw bits and converts them with longBitsToDouble; putDouble writes the
        // matching doubleToLongBits form.
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryBridge.useUnsafe) {
            // A boolean is stored as one byte, 1 for true and 0 for false.
            MemoryBridge.putByteNative(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryBridge.putByteSafe(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryBridge.useUnsafe) {
            MemoryBridge.putByteNative(obj, j, b);
        } else {
            MemoryBridge.putByteSafe(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) this.unsafe).putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.unsafe).putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (MemoryBridge.useUnsafe) {
            return MemoryBridge.getBooleanNative(obj, j);
        }
        return MemoryBridge.getBooleanSafe(obj, j);
    }
}
