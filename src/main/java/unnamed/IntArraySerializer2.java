/*
 * Serializer for int arrays. Decoding turns an IntArrayValue into a growable IntArrayBuilder and
 * appends one decoded int per element index. Encoding writes the first given count of ints as
 * inline elements of the shared descriptor. empty supplies a zero-length value to start from.
 */
package unnamed;

public final class IntArraySerializer2 extends ArrayDescriptor {
    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(IntArrayDescriptors.DESCRIPTOR);

    @Override
    public final int collectionSize(Object obj) {
        return ((IntArrayValue) obj).array.length;
    }

    @Override
    public final void readElement(Decoder2 decoder2, int i, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        int decodeInt = decoder2.decodeInlineElement(descriptor, i).decodeInt();
        // Capacity is ensured before the write, so the store at index size stays inside the data
        // array; size is then advanced by one.
        ArrayBuilders.ensureCapacity(intArrayBuilder);
        int[] iArr = intArrayBuilder.data;
        int i3 = intArrayBuilder.size;
        intArrayBuilder.size = i3 + 1;
        iArr[i3] = decodeInt;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((IntArrayValue) obj).array;
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // The builder adopts the value's own array as its backing store, with size equal to its
        // length, and ensureCapacity(10) is called before it is returned.
        intArrayBuilder.data = iArr;
        intArrayBuilder.size = iArr.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        int[] iArr = new int[0];
        return new IntArrayValue(iArr);
    }

    @Override
    public final void writeContent(Encoder2 encoder, Object obj, int i) {
        int[] iArr = ((IntArrayValue) obj).array;
        // Only the first i elements are written, so i must not be larger than the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(descriptor, i2).encodeInt(iArr[i2]);
        }
    }

    public IntArraySerializer2(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
