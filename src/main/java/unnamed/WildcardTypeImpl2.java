/*
 * WildcardType used with Gson's type utilities. It holds exactly one upper bound and at most one
 * lower bound, both canonicalized on construction. A lower bound forces the upper bound to Object,
 * giving ? super T. Without one, the single upper bound gives ? extends T, or plain ? when it is
 * Object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.internal.GsonTypes;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType, Serializable {

    @Nullable
    public final Type lowerBound;

    public final Type upperBound;

    public WildcardTypeImpl2(Type[] typeArr, Type[] typeArr2) {
        // Rejects more than one lower bound, anything but exactly one upper bound, and primitive
        // classes. A lower bound is accepted only when the upper bound is Object.class.
        Preconditions7.checkArgument(typeArr2.length <= 1);
        Preconditions7.checkArgument(typeArr.length == 1);
        if (typeArr2.length == 1) {
            Objects.requireNonNull(typeArr2[0]);
            Preconditions7.checkArgument(!(typeArr2[0] instanceof Class) || !((Class<?>) typeArr2[0]).isPrimitive());
            Preconditions7.checkArgument(typeArr[0] == Object.class);
            this.lowerBound = GsonTypes.canonicalize(typeArr2[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(typeArr[0]);
        Preconditions7.checkArgument(!(typeArr[0] instanceof Class) || !((Class<?>) typeArr[0]).isPrimitive());
        this.lowerBound = null;
        this.upperBound = GsonTypes.canonicalize(typeArr[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && GsonTypes.equals(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return new Type[0];
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // An absent lower bound contributes the constant 1 in place of its hash term.
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        // Strings as "? super X", "?" for an unbounded Object upper bound, or "? extends X".
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + GsonTypes.typeToString(type);
        }
        Type type2 = this.upperBound;
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + GsonTypes.typeToString(type2);
    }
}
