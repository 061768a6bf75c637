/*
 * Stands for an AnnotationType annotation with no members. It has one shared instance, equals any
 * AnnotationType, hashes to 0, and prints as @ followed by the interface name and empty
 * parentheses.
 */
package unnamed;

public final class EmptyAnnotation implements AnnotationType {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return AnnotationType.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnnotationType;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + AnnotationType.class.getName() + "()";
    }
}
