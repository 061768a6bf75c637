/*
 * Gson factory for map adapters. For any Map type it works out the key and value types, gets an
 * adapter for each, and pairs them with a constructor for the map instance. Non-map types get null
 * so that Gson tries other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

public final class MapAdapterFactory implements TypeAdapterFactory {
    public final InstanceCreators constructorConstructor;
    public final boolean complexMapKeys;

    public MapAdapterFactory(InstanceCreators constructorConstructor, boolean complexMapKeys) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeys = complexMapKeys;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeKey type) {
        Type[] typeArguments;
        Type types = type.getType();
        if (!Map.class.isAssignableFrom(type.rawType)) {
            return null;
        }
        Class rawType = TypeNameUtils.getRawType(types);
        // Properties is handled as a map from String to String.
        if (types == Properties.class) {
            typeArguments = new Type[]{String.class, String.class};
        } else {
            if (types instanceof WildcardType) {
                // A wildcard type is replaced by its first upper bound before it is resolved.
                types = ((WildcardType) types).getUpperBounds()[0];
            }
            Preconditions7.checkArgument(Map.class.isAssignableFrom(rawType));
            Type resolve = TypeNameUtils.resolve(types, rawType, TypeNameUtils.getGenericSupertype(types, rawType, Map.class), new HashSet<>());
            if (resolve instanceof ParameterizedType) {
                typeArguments = ((ParameterizedType) resolve).getActualTypeArguments();
            } else {
                typeArguments = new Type[]{Object.class, Object.class};
            }
        }
        Type typeOfK = typeArguments[0];
        // Boolean keys use the built-in boolean adapter directly instead of asking Gson for one.
        TypeAdapter keyAdapter = typeOfK != boolean.class && typeOfK != Boolean.class ? gson.getAdapter(new TypeKey(typeOfK)) : BuiltinAdapters.BOOLEAN;
        Type typeOfV = typeArguments[1];
        TypeAdapter valueAdapter = gson.getAdapter(new TypeKey(typeOfV));
        InstanceFactory objectConstructor = constructorConstructor.newConstructor(type);
        return new MapAdapter(this, gson, typeArguments[0], keyAdapter, typeArguments[1], valueAdapter, objectConstructor);
    }
}
