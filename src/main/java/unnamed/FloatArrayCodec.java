/*
 * Serializes float[] through ArrayDescriptor with FloatCodec elements. Encoding writes the first i
 * floats by index; decoding turns an array into a GrowableFloatArray builder and appends each
 * decoded float to it.
 */
package unnamed;

public final class FloatArrayCodec extends ArrayDescriptor {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatCodec.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        float[] fArr = (float[]) obj;
        return fArr.length;
    }

    @Override
    public final void decodeElement(Decoder2 decoderVar, int i, Object obj) {
        // Index i picks the element to read but not where it goes: each value lands at the
        // builder's current size, in call order, after ensureRoom.
        GrowableFloatArray floatArrayBuilder = (GrowableFloatArray) obj;
        float fDecodeFloatElement = decoderVar.decodeFloatElement(this.descriptor, i);
        Preconditions6.ensureRoom(floatArrayBuilder);
        float[] fArr = floatArrayBuilder.values;
        int i2 = floatArrayBuilder.size;
        floatArrayBuilder.size = i2 + 1;
        fArr[i2] = fDecodeFloatElement;
    }

    @Override
    public final Object toArrayBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        GrowableFloatArray floatArrayBuilder = new GrowableFloatArray();
        floatArrayBuilder.values = fArr;
        // Size starts at the array's length, so decoded elements are appended after the existing
        // ones.
        floatArrayBuilder.size = fArr.length;
        floatArrayBuilder.ensureCapacity(10);
        return floatArrayBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new float[0];
    }

    @Override
    public final void encodeElements(ElementEncoder encoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        // Encodes indexes 0 to i-1; an i above the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            float f = fArr[i2];
            encoder.encodeFloatElement(this.descriptor, i2, f);
        }
    }

    public FloatArrayCodec(ValueSerializer serializer) {
        super(serializer);
    }
}
