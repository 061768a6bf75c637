/*
 * Picks how to create an instance for a TypeToken's type. newConstructor tries a registered
 * InstanceCreator for the exact type, then one for its raw class, then the class's no-argument
 * constructor. After that it tries a collection or map constructor chosen by the most specific
 * interface the class implements, and otherwise falls back to ConstructorOrder. The caller
 * supplies the instanceCreators map, and this class only reads it.
 */
package unnamed;

import com.google.gson.InstanceCreator;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorConstructor {
    public final ReflectionAccessor accessor = ReflectionAccessor.INSTANCE;
    public final Map instanceCreators;

    public ConstructorConstructor(Map instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final ObjectConstructor newConstructor(TypeToken typeToken) {
        Type type = typeToken.getType();
        Map creators = this.instanceCreators;
        // The exact canonical type is looked up before the raw class, so a creator registered for
        // List<String> wins over one registered for raw List.
        InstanceCreator instanceCreator = (InstanceCreator)creators.get(type);
        if (instanceCreator != null) {
            return new InstanceCreatorConstructor(instanceCreator, type, 0);
        }
        Class clazz = typeToken.rawType;
        InstanceCreator rawTypeCreator = (InstanceCreator)creators.get(clazz);
        if (rawTypeCreator != null) {
            return new InstanceCreatorConstructor(rawTypeCreator, type, 1);
        }
        ObjectConstructor constructor = null;
        ConstructorLambda defaultConstructor = null;
        try {
            // A null parameter array asks for the no-argument constructor; a NoSuchMethodException
            // means the class has none, for example an interface.
            AccessibleObject declaredConstructor = clazz.getDeclaredConstructor((Class[])null);
            // Only constructors that are not yet accessible go through the accessor.
            if (!declaredConstructor.isAccessible()) {
                this.accessor.makeAccessible(declaredConstructor);
            }
            defaultConstructor = new ConstructorLambda(declaredConstructor, 6);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // no no-argument constructor; fall back to the collection and map constructors below
        }
        // A no-argument constructor beats every collection and map case, so a concrete class such
        // as ArrayList is created directly and never reaches the checks below.
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        // Order matters inside each branch: SortedSet is tested before Set, and
        // ConcurrentNavigableMap before ConcurrentMap, because the narrower interface also passes
        // the wider test.
        chooseConstructor: {
            if (Collection.class.isAssignableFrom(clazz)) {
                if (SortedSet.class.isAssignableFrom(clazz)) {
                    constructor = new SortedSetConstructor(5);
                } else if (EnumSet.class.isAssignableFrom(clazz)) {
                    constructor = new EnumSetConstructor(type, 5);
                } else if (Set.class.isAssignableFrom(clazz)) {
                    constructor = new SetConstructor(5);
                } else if (Queue.class.isAssignableFrom(clazz)) {
                    constructor = new QueueConstructor();
                } else {
                    constructor = new CollectionConstructor(5);
                }
            } else if (Map.class.isAssignableFrom(clazz)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(clazz)) {
                    constructor = new ConcurrentNavigableMapConstructor();
                } else if (ConcurrentMap.class.isAssignableFrom(clazz)) {
                    constructor = new ConcurrentMapConstructor();
                } else if (SortedMap.class.isAssignableFrom(clazz)) {
                    constructor = new SortedMapConstructor();
                } else {
                    // For any other Map, the first type argument decides: Map<Integer, X> gets
                    // MapConstructor, while Map<String, X> or a raw Map with no type arguments
                    // gets StringKeyMapConstructor.
                    if (type instanceof ParameterizedType) {
                        Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
                        Objects.requireNonNull(keyType);
                        Type canonicalKeyType = TypeNameUtils.canonicalize(keyType);
                        Class keyClass = TypeNameUtils.getRawType(canonicalKeyType);
                        canonicalKeyType.hashCode();
                        if (!String.class.isAssignableFrom(keyClass)) {
                            constructor = new MapConstructor(5);
                            break chooseConstructor;
                        }
                    }
                    constructor = new StringKeyMapConstructor();
                }
            }
        }
        // constructor stays null only when the class is neither a Collection nor a Map;
        // ConstructorOrder then handles it.
        return constructor != null ? constructor : new ConstructorOrder(clazz, type);
    }

    @Override
    public final String toString() {
        // Prints the registered creators, since they are the only configuration this object holds.
        return this.instanceCreators.toString();
    }

}
