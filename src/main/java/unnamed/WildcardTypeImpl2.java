package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType, Serializable {

    @Nullable
    public final Type lowerBound;

    public final Type upperBound;

    /**
     * Exactly one upper bound and at most one lower bound are accepted. A lower bound requires
     * Object as the upper bound ("? super T"); otherwise the type is "? extends T". Bounds must be
     * non-null, non-primitive, and are canonicalized.
     */
    public WildcardTypeImpl2(Type[] typeArr, Type[] typeArr2) {
        Preconditions7.checkArgument(typeArr2.length <= 1);
        Preconditions7.checkArgument(typeArr.length == 1);
        if (typeArr2.length == 1) {
            Objects.requireNonNull(typeArr2[0]);
            TypeNameUtils.checkNotPrimitive(typeArr2[0]);
            Preconditions7.checkArgument(typeArr[0] == Object.class);
            this.lowerBound = TypeNameUtils.canonicalize(typeArr2[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(typeArr[0]);
        TypeNameUtils.checkNotPrimitive(typeArr[0]);
        this.lowerBound = null;
        this.upperBound = TypeNameUtils.canonicalize(typeArr[0]);
    }

    /**
     * This compares equal to any WildcardType with the same bounds, whatever its class.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeNameUtils.areEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return TypeNameUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    /**
     * This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()). A
     * one-element array hashes to 31 plus its element's hash, and an empty one to 1.
     */
    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeNameUtils.typeName(type);
        }
        Type type2 = this.upperBound;
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + TypeNameUtils.typeName(type2);
    }
}
