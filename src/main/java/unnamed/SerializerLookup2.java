/*
 * Finds a serializer for a class by reflection, trying several sources in turn: an enum fallback,
 * a static Companion field's serializer method, a single static INSTANCE object's serializer
 * method, a nested companion marked with CompanionMarker, and a nested $serializer class's
 * INSTANCE. The first non-null result wins. When every step yields null, a PolymorphicFallback is
 * built for classes carrying RuntimeAnnotation or a SerializableAnnotation whose with names
 * PolymorphicFallback; otherwise the result is null. findCompanionSerializer performs the
 * companion step for both companion forms.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public abstract class SerializerLookup2 {
    /**
     * Throws ClassCastException when typeReference is not a ClassSource. The type-argument
     * serializers reach only the two companion lookups; the INSTANCE and $serializer paths ignore
     * them.
     */
    public static final Serializer findSerializer(TypeReference typeReference, Serializer... typeArgs) {
        try {
            ClassSource classSource = (ClassSource) typeReference;
            Class jClass = classSource.getType();

            Serializer[] args = Arrays.copyOf(typeArgs, typeArgs.length);

            // An enum carrying neither annotation gets an EnumValues built from its canonical name
            // and constants, before any companion is consulted. An annotated enum goes through the
            // normal search instead.
            if (jClass.isEnum() && jClass.getAnnotation(SerializableAnnotation.class) == null && jClass.getAnnotation(RuntimeAnnotation.class) == null) {
                Object[] constants = jClass.getEnumConstants();
                return new EnumValues(jClass.getCanonicalName(), (Enum[]) constants);
            }

            // serializer() of the companion object
            Serializer[] companionArgs = Arrays.copyOf(args, args.length);
            Object companion;
            try {
                // Any failure here, such as a missing field or an instance field read with a null
                // target, leaves companion null and moves the search on.
                Field field = jClass.getDeclaredField("Companion");
                field.setAccessible(true);
                companion = field.get(null);
            } catch (Throwable ignored) {
                companion = null;
            }
            Serializer companionSerializer;
            if (companion == null) {
                companionSerializer = null;
            } else {
                companionSerializer = findCompanionSerializer(companion, Arrays.copyOf(companionArgs, companionArgs.length));
            }

            if (companionSerializer != null) return companionSerializer;

            // serializer() of an object declaration, found through its single static INSTANCE field
            Serializer objectSerializer = null;
            String name = jClass.getCanonicalName();
            // Classes without a canonical name, such as anonymous and local classes, skip the
            // INSTANCE search, as do classes whose names start with java. or kotlin.
            if (name != null && !name.startsWith("java.") && !name.startsWith("kotlin.")) {
                Field instanceField = null;
                boolean fieldFound = false;
                for (Field field : jClass.getDeclaredFields()) {
                    // A field qualifies only if it is static, named INSTANCE, and typed exactly as
                    // the class itself.
                    if (ObjectsUtil.areEqual(field.getName(), "INSTANCE") && ObjectsUtil.areEqual(field.getType(), jClass)
                            && Modifier.isStatic(field.getModifiers())) {
                        // A second match clears the choice and ends the scan, so no object
                        // serializer comes from this step.
                        if (fieldFound) {
                            instanceField = null;
                            break;
                        }
                        fieldFound = true;
                        instanceField = field;
                    }
                }

                if (instanceField != null) {
                    Object instance = instanceField.get(null);

                    Method foundMethod = null;
                    boolean methodFound = false;
                    // getMethods includes inherited public methods, so a serializer() declared in
                    // a superclass or interface also qualifies. The method must take no parameters
                    // and return exactly Serializer.
                    for (Method method : jClass.getMethods()) {
                        if (ObjectsUtil.areEqual(method.getName(), "serializer") && method.getParameterTypes().length == 0
                                && ObjectsUtil.areEqual(method.getReturnType(), Serializer.class)) {
                            if (methodFound) {
                                foundMethod = null;
                                break;
                            }
                            methodFound = true;
                            foundMethod = method;
                        }
                    }

                    if (foundMethod != null) {
                        // A result that is not a Serializer, null included, is ignored, and the
                        // search continues with the next step.
                        Object result = foundMethod.invoke(instance, null);
                        if (result instanceof Serializer) {
                            objectSerializer = (Serializer) result;
                        }
                    }
                }
            }

            if (objectSerializer != null) return objectSerializer;

            // serializer() of a companion declared under another name
            Serializer[] namedArgs = Arrays.copyOf(args, args.length);
            Class companionClass = null;
            // Only the first nested class carrying CompanionMarker is used. Its simple name is
            // then taken as the name of the static field holding the companion instance.
            for (Class nested : jClass.getDeclaredClasses()) {
                if (nested.getAnnotation(CompanionMarker.class) != null) {
                    companionClass = nested;
                    break;
                }
            }

            Object namedCompanion;
            if (companionClass != null) {
                String s = companionClass.getSimpleName();
                try {
                    Field field = jClass.getDeclaredField(s);
                    field.setAccessible(true);
                    namedCompanion = field.get(null);
                } catch (Throwable ignored) {
                    namedCompanion = null;
                }
            } else {
                namedCompanion = null;
            }

            Serializer result;
            // The $serializer step runs only when there is no named companion or when its
            // serializer method yields null.
            if (namedCompanion == null || (result = findCompanionSerializer(namedCompanion, Arrays.copyOf(namedArgs, namedArgs.length))) == null) {
                // the generated nested "$serializer" object
                try {
                    Class found = null;
                    boolean classFound = false;
                    // Only a single nested class with the simple name $serializer is accepted; a
                    // second match clears the choice.
                    for (Class child : jClass.getDeclaredClasses()) {
                        if (child.getSimpleName().equals("$serializer")) {
                            if (classFound) {
                                found = null;
                                break;
                            }
                            classFound = true;
                            found = child;
                        }
                    }

                    Field field;
                    Object generated;
                    // getField finds only public fields, including inherited ones. A missing
                    // INSTANCE raises NoSuchFieldException, which the catch below turns into a
                    // null result.
                    if (found != null && (field = found.getField("INSTANCE")) != null) {
                        generated = field.get(null);
                    } else {
                        generated = null;
                    }
                    if (generated instanceof Serializer) {
                        result = (Serializer) generated;
                    } else {
                        result = null;
                    }
                } catch (NoSuchFieldException unused) {
                    result = null;
                }
            }

            if (result == null) {
                SerializableAnnotation annotation;
                // The fallback applies when the class has RuntimeAnnotation, or when its
                // SerializableAnnotation names PolymorphicFallback in with. The two classes are
                // compared as Kotlin classes obtained through Reflection.
                if (jClass.getAnnotation(RuntimeAnnotation.class) != null
                        || ((annotation = (SerializableAnnotation) jClass.getAnnotation(SerializableAnnotation.class)) != null
                                && Reflection.kotlinClass(annotation.with()).equals(Reflection.kotlinClass(PolymorphicFallback.class)))) {
                    result = new PolymorphicFallback(Reflection.kotlinClass(jClass));
                }
            }
            // Null here means no step produced a serializer, so callers must handle a null return.
            return result;
        } catch (Throwable thrown) {
            // Checked reflective exceptions, such as IllegalAccessException, leave through
            // sneakyThrow without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up a method named serializer declared on the companion's own class, with one
     * Serializer parameter per type argument, and invokes it with those arguments. For example,
     * two type arguments select serializer(Serializer, Serializer), and none selects serializer().
     */
    public static final Serializer findCompanionSerializer(Object companion, Serializer... typeArgs) {
        try {
            Object result;
            try {
                Class[] parameterTypes;
                if (typeArgs.length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    parameterTypes = new Class[typeArgs.length];
                    for (int i = 0; i < parameterTypes.length; i++) {
                        parameterTypes[i] = Serializer.class;
                    }
                }
                // getDeclaredMethod does not search superclasses, so a serializer method inherited
                // by the companion is not found here.
                result = companion.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length)).invoke(companion, Arrays.copyOf(typeArgs, typeArgs.length));
                if (result instanceof Serializer) {
                    return (Serializer) result;
                }
            } catch (NoSuchMethodException unused) {

            } catch (InvocationTargetException e) {
                // A missing method counts as a miss and ends in null. An exception thrown inside
                // serializer() is rewrapped in a new InvocationTargetException that keeps the
                // cause and takes the cause's message, or the original message when the cause has
                // none.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String msg = cause.getMessage();

                    throw new InvocationTargetException(cause, msg == null ? e.getMessage() : msg);
                }
                // Without a cause, the original exception is rethrown unchanged.
                throw e;
            }

            // Reached when the method is missing or returns something other than a Serializer.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether the referenced class is an interface; like findSerializer, it requires a
     * ClassSource.
     */
    public static final boolean isInterfaceType(TypeReference typeReference) {
        ClassSource classSource = (ClassSource) typeReference;
        Class jClass = classSource.getType();
        return jClass.isInterface();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
