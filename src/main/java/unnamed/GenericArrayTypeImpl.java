/*
 * Value type for a generic array type such as List<String>[]; it holds only the component type.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by structure through Gson, so any GenericArrayType with an equal component type
        // matches, not just instances of this class.
        return other instanceof GenericArrayType && GsonTypes.equals(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Hashes only the component type, which stays consistent with equals comparing only that.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return GsonTypes.typeToString(this.componentType) + "[]";
    }
}
