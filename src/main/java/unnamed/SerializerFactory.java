/*
 * Picks serializers for types. createSerializer maps a requested collection, set, map, entry,
 * FragmentNavHost, Triple or array type to a serializer built from the given argument serializers,
 * and otherwise falls back to a lookup with those arguments. getSerializer and findSerializer
 * resolve a type by lookup and then a shared cache, with getSerializer throwing when both fail.
 * serializeList resolves one serializer per element, either throwing or returning null at the
 * first miss depending on its flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public abstract class SerializerFactory {
    /**
     * arrayList is read by position: index 0 for the element or key, 1 for the value, 2 for the
     * third Triple slot, so too few serializers for the chosen type throws
     * IndexOutOfBoundsException. function0 is invoked only for array types, to get the element
     * type.
     */
    public static final Serializer createSerializer(JavaType javaType, ArrayList arrayList, Function0 function0) {
        Serializer arrayListSerializer;
        // Collection, List and ArrayList share a CollectionSerializer over argument 0.
        if (!ObjectsUtil.areEqual(javaType, Reflection.classOf(Collection.class)) && !ObjectsUtil.areEqual(javaType, Reflection.classOf(List.class)) &&
                !ObjectsUtil.areEqual(javaType, Reflection.classOf(List.class)) && !ObjectsUtil.areEqual(javaType, Reflection.classOf(ArrayList.class))) {
            // HashSet gets its own HashSetFieldHelper, while Set and LinkedHashSet fall through to
            // SetSerializer.
            if (ObjectsUtil.areEqual(javaType, Reflection.classOf(HashSet.class))) {
                arrayListSerializer = new HashSetFieldHelper((Serializer) arrayList.get(0));
            } else if (!ObjectsUtil.areEqual(javaType, Reflection.classOf(Set.class)) && !ObjectsUtil.areEqual(javaType, Reflection.classOf(Set.class)) &&
                    !ObjectsUtil.areEqual(javaType, Reflection.classOf(LinkedHashSet.class))) {
                // HashMap builds MapSerializer with last argument 0, while Map and LinkedHashMap
                // use 1.
                if (ObjectsUtil.areEqual(javaType, Reflection.classOf(HashMap.class))) {
                    arrayListSerializer = new MapSerializer((Serializer) arrayList.get(0), (Serializer) arrayList.get(1), 0);
                } else if (!ObjectsUtil.areEqual(javaType, Reflection.classOf(Map.class)) && !ObjectsUtil.areEqual(javaType, Reflection.classOf(Map.class)) &&
                        !ObjectsUtil.areEqual(javaType, Reflection.classOf(LinkedHashMap.class))) {
                    // Map.Entry and FragmentNavHost both use EntrySerializer over arguments 0 and
                    // 1, told apart by the last constructor argument, 0 and 1.
                    if (ObjectsUtil.areEqual(javaType, Reflection.classOf(Map.Entry.class))) {
                        Serializer keySerializer = (Serializer) arrayList.get(0);
                        Serializer valueSerializer = (Serializer) arrayList.get(1);
                        arrayListSerializer = new EntrySerializer(keySerializer, valueSerializer, 0);
                    } else if (ObjectsUtil.areEqual(javaType, Reflection.classOf(FragmentNavHost.class))) {
                        Serializer firstSerializer = (Serializer) arrayList.get(0);
                        Serializer secondSerializer = (Serializer) arrayList.get(1);
                        arrayListSerializer = new EntrySerializer(firstSerializer, secondSerializer, 1);
                    } else if (ObjectsUtil.areEqual(javaType, Reflection.classOf(Triple.class))) {
                        Serializer firstSerializer = (Serializer) arrayList.get(0);
                        Serializer secondSerializer = (Serializer) arrayList.get(1);
                        Serializer thirdSerializer = (Serializer) arrayList.get(2);
                        arrayListSerializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (((ClassSource) javaType).getType().isArray()) {
                        JavaType elementType = (JavaType) function0.invoke();
                        Serializer elementSerializer = (Serializer) arrayList.get(0);
                        arrayListSerializer = new ListArraySerializer(elementType, elementSerializer);
                    } else {
                        arrayListSerializer = null;
                    }
                } else {
                    arrayListSerializer = new MapSerializer((Serializer) arrayList.get(0), (Serializer) arrayList.get(1), 1);
                }
            } else {
                arrayListSerializer = new SetSerializer((Serializer) arrayList.get(0));
            }
        } else {
            arrayListSerializer = new CollectionSerializer((Serializer) arrayList.get(0));
        }
        // With no built-in match, findSerializerWithArgs receives a copy of all argument
        // serializers; for example a type with two parameters passes both.
        if (arrayListSerializer == null) {
            Serializer[] serializers = (Serializer[]) arrayList.toArray(new Serializer[0]);
            return SerializerLookup2.findSerializerWithArgs(javaType, Arrays.copyOf(serializers, serializers.length));
        }
        return arrayListSerializer;
    }

    public static final Serializer getSerializer(JavaType javaType) {
        Serializer serializer = findSerializer(javaType);
        if (serializer == null) {
            // If throwNotFound returns, throw null raises NullPointerException, so this method
            // never returns null.
            SerializerErrors.throwNotFound(javaType);
            throw null;
        }
        return serializer;
    }

    /**
     * A lookup result wins; the shared cache is consulted only when the lookup returns null, and a
     * cache miss also yields null.
     */
    public static final Serializer findSerializer(JavaType javaType) {
        Serializer serializer = SerializerLookup2.findSerializer(javaType);
        if (serializer == null) {
            return (Serializer) SerializerCache.CACHE.get(javaType);
        }
        return serializer;
    }

    /**
     * With z true every element must resolve and a miss throws through throwNotFound; with z false
     * the first element without a serializer makes the whole call return null, discarding earlier
     * results. Example: three elements where the second has none returns null when z is false.
     */
    public static final ArrayList serializeList(List list, boolean z) {
        SerializerConfig config = SerializerConfigs.DEFAULT;
        if (z) {
            Iterable iterable = (Iterable) list;
            ArrayList listVar = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                SerializerConfig config2 = SerializerConfigs.DEFAULT;
                Serializer findSerializer = SerializerLookup.findSerializer((ExtensionMarker) element, true);
                if (findSerializer == null) {
                    SerializerErrors.throwNotFound(SerializerErrors.typeOf((ExtensionMarker) element));
                    throw null;
                }
                listVar.add(findSerializer);
            }
            return listVar;
        }
        Iterable iterable2 = (Iterable) list;
        ArrayList listVar2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
        for (Object element2 : iterable2) {
            Serializer findSerializer2 = SerializerLookup.findSerializer((ExtensionMarker) element2, false);
            if (findSerializer2 == null) {
                return null;
            }
            listVar2.add(findSerializer2);
        }
        return listVar2;
    }
}
