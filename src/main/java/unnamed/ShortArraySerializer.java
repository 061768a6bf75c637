/*
 * Serializer for ShortArrayValue built on ArrayDescriptor with UShortSerializer for its elements.
 * It sizes, reads, starts builders for and writes the backing short array one element at a time
 * through inline element coders.
 */
package unnamed;

public final class ShortArraySerializer extends ArrayDescriptor {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UShortSerializer.INSTANCE);

    public ShortArraySerializer(Serializer element) {
        super(element);
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((ShortArrayValue) collection).storage.length;
    }

    @Override
    public final void readElement(Decoder2 composite, int i, Object builder) {
        ShortArrayValueBuilder elementBuilder = (ShortArrayValueBuilder) builder;
        // Each element is decoded inline at index i and appended at position, after
        // ensureDefaultCapacity has prepared the buffer.
        short value = composite.decodeInlineElement(descriptor, i).decodeShort();
        ArrayBuilderBase.ensureDefaultCapacity(elementBuilder);
        elementBuilder.buffer[elementBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        short[] storage = ((ShortArrayValue) collection).storage;
        ShortArrayValueBuilder builder = new ShortArrayValueBuilder();
        short[] shortArray = storage;
        // The builder starts on the value's own array with position at its length, so existing
        // elements stay ahead of any appended ones.
        builder.buffer = storage;
        builder.position = shortArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] shortArray = new short[0];
        return new ShortArrayValue(shortArray);
    }

    @Override
    public final void writeContent(Encoder encoder, Object content, int size) {
        short[] storage = ((ShortArrayValue) content).storage;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeShort(storage[index]);
        }
    }
}
