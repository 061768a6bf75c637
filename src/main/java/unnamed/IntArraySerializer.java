/*
 * Serializer for int arrays: elements are written by index and read into a growable IntList
 * builder. toBuilder wraps an existing array so decoding appends after its current contents, and
 * empty supplies the zero-length start value.
 */
package unnamed;

public final class IntArraySerializer extends ArrayDescriptor {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.instance);

    @Override // ArrayDescriptor
    public final int getSize(Object obj) {
        return ((int[]) obj).length;
    }

    @Override // ArrayDescriptor
    public final void decodeElement(Decoder2 decoder2, int i, Object obj) {
        IntList intList = (IntList) obj;
        int iDecodeIntElement = decoder2.decodeIntElement(this.descriptor, i);
        Preconditions6.checkNotNull(intList);
        // Appends at index size and then increments it, which requires the values array to have a
        // free slot there. For example, after toBuilder on [4, 7], the next decoded int goes to
        // index 2.
        int[] iArr = intList.values;
        int i3 = intList.size;
        intList.size = i3 + 1;
        iArr[i3] = iDecodeIntElement;
    }

    @Override // ArrayDescriptor
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        IntList intList = new IntList();
        intList.values = iArr;
        intList.size = iArr.length;
        // The size is set to the array length first, so any growth keeps every existing element
        // before new ones are appended.
        intList.ensureCapacity(10);
        return intList;
    }

    @Override // ArrayDescriptor
    public final Object empty() {
        return new int[0];
    }

    @Override // ArrayDescriptor
    public final void encodeContent(Encoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        // Writes only the first i elements, each tagged with its index in the descriptor.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(this.descriptor, i2, iArr[i2]);
        }
    }

    public IntArraySerializer(Serializer serializer) {
        super(serializer);
    }
}
