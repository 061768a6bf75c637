/*
 * A serializer that exposes only its structure. serialize, deserialize and getDescriptor always
 * throw IllegalStateException. childSerializers reports the wrapped delegate as its single child,
 * and typeParametersSerializers reports none.
 */
package unnamed;

public final class WrapperSerializer implements GenericDescriptorSerializers {
    public final Serializer delegate;

    public WrapperSerializer(Serializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Descriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] childSerializers() {
        // A new one-element array is built on each call.
        return new Serializer[]{this.delegate};
    }
}
