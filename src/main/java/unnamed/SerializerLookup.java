/*
 * Resolves a serializer for a Kotlin type, first from caches and then by building one. Whether the
 * type is nullable and whether it has type arguments decide which of four caches is consulted. On
 * a miss, an argument-free type falls back to an enum serializer or an InterfaceSerializer, and a
 * parametrised type goes to a factory fed with serializers for each argument. A null return means
 * no serializer could be found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KTypeProjection;

public abstract class SerializerLookup {
    /**
     * jsonFallback is used only when building serializers for the type arguments.
     */
    public static final Serializer findSerializer(ExtensionMarker extensionMarker, boolean jsonFallback) {
        final ModuleRegistry registry = SerializerRegistryHolder.registry;

        final TypeRef typeRef = TypeUtils.typeOf(extensionMarker);

        // The cast requires every marker passed in to be an ExtensionMarkerImpl; anything else
        // throws ClassCastException.
        final ExtensionMarkerImpl markerImpl = (ExtensionMarkerImpl) extensionMarker;
        final boolean nullable = markerImpl.isNullable();

        final Iterable arguments = (Iterable) markerImpl.getArguments();
        final ArrayList argumentsCopy = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(arguments, 10));

        final Iterator iterator2 = arguments.iterator();
        // Each type argument's own type, in order; a type without arguments leaves argumentsCopy
        // empty.
        while (iterator2.hasNext()) {
            argumentsCopy.add(((KTypeProjection) iterator2.next()).getType());
        }

        Serializer serializer2;
        if (argumentsCopy.isEmpty()) {
            SerializerLookup2.isInterfaceType(typeRef);
            if (!nullable) {
                serializer2 = SerializerTables.cache.lookup(typeRef);
                if (serializer2 == null) {
                    serializer2 = null;
                }
            } else {
                serializer2 = SerializerTables.nullableCache.lookup(typeRef);
            }
        } else {
            Object result;
            if (!nullable) {
                result = SerializerTables.parametrizedCache.lookup3(typeRef, argumentsCopy);
            } else {
                result = SerializerTables.nullableParametrizedCache.lookup3(typeRef, argumentsCopy);
            }
            // A ResultFailure from the parametrised caches counts as a miss, so building is tried
            // next.
            serializer2 = (Serializer) (result instanceof ResultFailure ? null : result);
        }
        if (serializer2 != null) {
            return serializer2;
        }

        Serializer parsed2;
        if (argumentsCopy.isEmpty()) {
            parsed2 = SerializerFactory.parseSerializerAsEnum(typeRef);
            if (parsed2 == null) {
                if (SerializerLookup2.isInterfaceType(typeRef)) {
                    parsed2 = new InterfaceSerializer(typeRef);
                } else {
                    parsed2 = null;
                }
            }
        } else {
            // A null list ends the lookup immediately, skipping the interface fallback that
            // argument-free types get.
            final ArrayList list2 = SerializerFactory.serializeList(argumentsCopy, jsonFallback);
            if (list2 == null) {
                return null;
            }
            parsed2 = SerializerFactory.createSerializer(typeRef, list2, new IndexedListLambda(argumentsCopy, 11));
            if (parsed2 == null) {
                if (SerializerLookup2.isInterfaceType(typeRef)) {
                    parsed2 = new InterfaceSerializer(typeRef);
                } else {
                    parsed2 = null;
                }
            }
        }
        if (parsed2 != null) {
            // A built serializer for a nullable type is wrapped by NullableSerializers.nullable,
            // and a non-nullable type gets the built serializer itself. Neither result is written
            // back into the caches here.
            return nullable ? NullableSerializers.nullable(parsed2) : parsed2;
        }
        return null;
    }
}
