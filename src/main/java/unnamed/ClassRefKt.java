/*
 * Works out element types, raw classes and structural equality for java.lang.reflect Type values,
 * and builds List parameterized types. getCollectionElementType resolves what a given type
 * supplies for Collection's type parameter and reduces it to one element type. getRawType2 and
 * equalsTypes both recurse through wildcards and array components. newListType wraps its arguments
 * in a ParameterizedTypeImpl2, whose argument array equalsTypes also reads.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ClassRefKt {
    public static Type getCollectionElementType(Type superType) {
        boolean isAssignableFrom;
        if (Collection.class == Collection.class) {
            isAssignableFrom = true;
        } else {
            isAssignableFrom = Collection.class.isAssignableFrom(Collection.class);
        }
        if (!isAssignableFrom) {
            throw new IllegalArgumentException();
        }
        // TypeUtils supplies a type for Collection's parameter in superType, and resolveSupertype
        // resolves it in the context of superType, starting from an empty set of visited
        // variables.
        Type supertypeArgument = TypeUtils.getSupertypeArgument(superType, Collection.class, Collection.class);
        Type resolveSupertype = TypeUtils.resolveSupertype(superType, Collection.class, supertypeArgument, new LinkedHashSet());
        // A wildcard is reduced to its first upper bound, so "? extends List<String>" continues as
        // List<String>.
        if (resolveSupertype instanceof WildcardType) {
            resolveSupertype = ((WildcardType) resolveSupertype).getUpperBounds()[0];
        }
        // Only the first argument is taken, e.g. List<String> yields String.
        if (resolveSupertype instanceof ParameterizedType) {
            return ((ParameterizedType) resolveSupertype).getActualTypeArguments()[0];
        }
        // Any result that is neither parameterized nor a wildcard over a parameterized type falls
        // back to Object.class.
        return Object.class;
    }

    /**
     * Compares two types by structure rather than identity, so types built by reflection and by
     * ParameterizedTypeImpl2 can match each other.
     */
    public static boolean equalsTypes(Type genericType, Type genericType2) {
        if (genericType == genericType2) {
            return true;
        }
        if (genericType instanceof Class) {
            if (genericType2 instanceof GenericArrayType) {
                // A Class matches a generic array when its component matches, e.g. String[].class
                // against a generic array of String; a non-array Class has a null component, which
                // matches nothing here.
                return equalsTypes(((Class) genericType).getComponentType(), ((GenericArrayType) genericType2).getGenericComponentType());
            }
            return genericType.equals(genericType2);
        }
        if (genericType instanceof ParameterizedType) {
            if (!(genericType2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) genericType;
            ParameterizedType parameterizedType2 = (ParameterizedType) genericType2;
            // For ParameterizedTypeImpl2 the typeArguments field is read directly instead of
            // calling getActualTypeArguments.
            Type[] actualTypeArguments = parameterizedType instanceof ParameterizedTypeImpl2 ? ((ParameterizedTypeImpl2) parameterizedType).typeArguments : parameterizedType.getActualTypeArguments();
            Type[] actualTypeArguments2 = parameterizedType2 instanceof ParameterizedTypeImpl2 ? ((ParameterizedTypeImpl2) parameterizedType2).typeArguments : parameterizedType2.getActualTypeArguments();
            // Owner types recurse (two null owners match by the identity check), raw types use
            // equals, and arguments use Arrays.equals, which compares elements with their own
            // equals rather than equalsTypes.
            return equalsTypes(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(actualTypeArguments, actualTypeArguments2);
        }
        if (genericType instanceof GenericArrayType) {
            if (genericType2 instanceof Class) {
                // The mirror of the Class-versus-generic-array case, with the arguments swapped.
                return equalsTypes(((Class) genericType2).getComponentType(), ((GenericArrayType) genericType).getGenericComponentType());
            }
            if (!(genericType2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType gat1 = (GenericArrayType) genericType;
            GenericArrayType gat2 = (GenericArrayType) genericType2;
            return equalsTypes(gat1.getGenericComponentType(), gat2.getGenericComponentType());
        }
        if (genericType instanceof WildcardType) {
            if (!(genericType2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) genericType;
            WildcardType wildcardType2 = (WildcardType) genericType2;
            // Wildcards match only when both upper and lower bound arrays match element by
            // element.
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        }
        if (genericType instanceof TypeVariable) {
            if (!(genericType2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable typeVariable = (TypeVariable) genericType;
            TypeVariable tv2 = (TypeVariable) genericType2;
            // Type variables match when declared by the same object (compared by reference) and
            // sharing a name.
            if (typeVariable.getGenericDeclaration() == tv2.getGenericDeclaration() && typeVariable.getName().equals(tv2.getName())) {
                return true;
            }
        }
        // Reached for differing type variables and for any Type implementation not handled above.
        return false;
    }

    /**
     * Reduces a type to a Class: parameterized types give their raw class, and a null or unknown
     * kind of Type throws IllegalArgumentException with its runtime class name.
     */
    public static Class getRawType2(Type genericType) {
        if (genericType instanceof Class) {
            return (Class) genericType;
        }
        if (genericType instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) genericType).getRawType();
        } else if (genericType instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) genericType).getGenericComponentType();
            // A zero-length array of the component's raw class supplies the array class, e.g.
            // List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(componentType), 0).getClass();
        } else if (genericType instanceof TypeVariable) {
            // Type variables map to Object.class regardless of their declared bounds.
            return Object.class;
        } else {
            if (genericType instanceof WildcardType) {
                // Wildcards use their first upper bound; for "? super X" that bound is Object.
                return getRawType2(((WildcardType) genericType).getUpperBounds()[0]);
            }
            String className = genericType == null ? "null" : genericType.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + genericType + "> is of type " + className);
        }
    }

    /**
     * Requires at least one argument but does not check how many; the result has no owner type and
     * List as raw type.
     */
    public static ParameterizedTypeImpl2 newListType(Type... typeArguments) {
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException(StringUtils.concat(List.class, "Missing type arguments for "));
        }
        return new ParameterizedTypeImpl2(null, List.class, typeArguments);
    }
}
