/*
 * Serializer for a single char, which reads and writes through the decoder's and encoder's char
 * methods and always reports one shared primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharValueSerializer implements ValueSerializer {

    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", Category.Gamma);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        // The value must be a Character, and any other type fails the cast.
        encoder.encodeChar((Character) value);
    }
}
