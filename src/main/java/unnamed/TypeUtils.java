/*
 * Reduces reflection Type values to classes and type arguments, tests annotation arrays and
 * recognises Kotlin's Unit, using only static, stateless members. getRawType recurses through
 * generic array components and wildcard upper bounds. getTypeArgument unwraps wildcards the same
 * way, so both give the same class for a wildcard argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import kotlin.Unit;

/** Reflection helpers of the service machinery (ApkDownloader and its converter factories). */
public final class TypeUtils {
    /**
     * Only static helpers; the private constructor stops instances being made.
     */
    private TypeUtils() {
    }

    /** The class behind type: the raw type of a parameterized type, Object for a variable. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the raw component class yields the array class; for
            // List<String>[] the component resolves to List, giving List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // Bounds are not consulted, so even T extends Number resolves to Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // An unbounded ? or a ? super X has Object as its first upper bound, so both resolve
            // to Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    /** Type argument index of type, a wildcard's upper bound taken in its place. */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For Map<K, V> only 0 and 1 pass; any other index throws with the type in the message.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // ? extends Foo yields Foo, while ? and ? super Foo yield Object.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * True as soon as one annotation is an instance of cls; an empty array gives false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Kotlin's Unit: a body that is read and dropped. */
    public static boolean isEmptyResultType(Type type) {
        // Identity check on the Class object, so a ParameterizedType or any other Type is never
        // reported as Unit.
        return type == Unit.class;
    }
}
