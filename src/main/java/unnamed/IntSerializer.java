/*
 * Int serializer: it reads and writes through the decoder's and encoder's int methods and
 * describes itself as the primitive kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements Serializer {
  public static final IntSerializer instance = new IntSerializer();

  public static final PrimitiveDescriptor descriptor =
      new PrimitiveDescriptor("kotlin.Int", Category.INT);

  @Override
  public Object deserialize(Decoder decoder) {
    return decoder.decodeInt();
  }

  @Override
  public void serialize(Encoder encoder, Object serializable) {
    // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 is written as 1.
    encoder.encodeInt(((Number) serializable).intValue());
  }

  @Override
  public Descriptor getDescriptor() {
    return descriptor;
  }
}
