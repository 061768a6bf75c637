/*
 * Represents a Java wildcard type with exactly one upper bound and at most one lower bound. A
 * lower bound requires Object as the upper bound. Equality is decided by TypeUtils.typesEqual
 * against any WildcardType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Examples: upper [Number] with no lower gives "? extends Number"; upper [Object] with
        // lower [Integer] gives "? super Integer"; upper [Object] with no lower gives "?". Any
        // other shape throws.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            // getClass here only forces a NullPointerException for a null bound.
            lowerBounds[0].getClass();
            TypeUtils.checkType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            lowerBound = lowerBounds[0];
            upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            TypeUtils.checkType(upperBounds[0]);
            lowerBound = null;
            upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        if (lowerBound != null) {
            return new Type[] { lowerBound };
        }
        return TypeUtils.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        // Returns a fresh array on each call, so a caller changing it does not affect this object.
        return new Type[] { upperBound };
    }

    @Override
    public final int hashCode() {
        // Matches Arrays.hashCode of a one-element bound array, 31 + h, with 1 standing in for no
        // lower bound. The lower and upper results are then XORed.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public final String toString() {
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upperBound);
        }
    }

}
