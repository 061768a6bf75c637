package unnamed;

public interface GenericDescriptorSerializers extends Serializer {
    /**
     * Serializers for child elements and for type parameters, respectively.
     */
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
