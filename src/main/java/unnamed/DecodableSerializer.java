package unnamed;

/**
 * Contract for reading a value back from a ValueDecoder, described by a Descriptor.
 */
public interface DecodableSerializer {

    public Object deserialize(ValueDecoder decoder);

    public Descriptor getDescriptor();
}
