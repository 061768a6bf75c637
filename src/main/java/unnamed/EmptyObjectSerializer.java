/*
 * The descriptor comes from a lazy holder created at construction and is read back through
 * getDescriptor on each call, so encoding and decoding share the same descriptor value.
 */
package unnamed;

/**
 * Writes an empty structure on encoding and returns {@link UnitValue} on decoding.
 */
public final class EmptyObjectSerializer implements Serializer {
  public final Object lazyDescriptor = LazyFactory.create(2, new DecodeLambda(this, 28));

  @Override
  public Descriptor getDescriptor() {
    return (Descriptor) ((LazyStoreProvider) lazyDescriptor).getValue();
  }

  @Override
  public void serialize(ValueEncoder encoder, Object value) {
    // Opens and closes a structure without writing any element; the value argument is never read.
    encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
  }

  @Override
  public Object deserialize(ValueDecoder decoder) {
    Descriptor descriptor = getDescriptor();
    StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
    // Sequential decoders skip the index check. Otherwise the only index accepted is the end
    // marker -1, so reading any element index, for example 0, throws SerializationFailure naming
    // that index.
    if (!compositeDecoder.decodeSequentially()) {
      int i = compositeDecoder.decodeElementIndex(getDescriptor());
      if (i != -1) {
        throw new SerializationFailure(ComposerUtils.withNumber(i, "Unexpected index "));
      }
    }
    compositeDecoder.endStructure(descriptor);
    return UnitValue.INSTANCE;
  }
}
