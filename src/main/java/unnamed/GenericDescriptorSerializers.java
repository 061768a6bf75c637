/*
 * Serializer contract that exposes the serializers of its child elements and its type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GenericDescriptorSerializers extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
