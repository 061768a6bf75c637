/*
 * An immutable ParameterizedType whose owner, raw type and type arguments are canonicalized
 * through GsonTypes at construction. The argument array is cloned on the way in and on the way
 * out, so callers never share it. toString renders the form Raw<A, B> using
 * GsonTypes.typeToString.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A ParameterizedType whose equality and hash agree with other ParameterizedType implementations
 * through GsonTypes.
 */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // The owner check applies only when the raw type is a Class; other raw Types skip it.
        if (type2 instanceof Class) {
            Class cls = (Class) type2;
            // A non-static inner class needs an owner type
            Preconditions7.checkArgument(type != null || Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null);
        }
        this.ownerType = type == null ? null : GsonTypes.canonicalize(type);
        this.rawType = GsonTypes.canonicalize(type2);
        // The clone keeps later writes to the caller's varargs array from changing this type.
        Type[] typeArr2 = (Type[]) typeArr.clone();
        this.typeArguments = typeArr2;
        int length = typeArr2.length;
        for (int i = 0; i < length; i++) {
            // A null argument throws NullPointerException. A primitive Class argument such as
            // int.class fails checkArgument, since type arguments must be reference types.
            Objects.requireNonNull(this.typeArguments[i]);
            Preconditions7.checkArgument(!(this.typeArguments[i] instanceof Class) || !((Class<?>) this.typeArguments[i]).isPrimitive());
            Type[] typeArr3 = this.typeArguments;
            // Stores the canonical form in place, so equals and hashCode always work on canonical
            // types.
            typeArr3[i] = GsonTypes.canonicalize(typeArr3[i]);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && GsonTypes.equals(this, (ParameterizedType) obj);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so that callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    public int hashCode() {
        // XOR of the argument array's hash, the raw type's hash and the owner's hash, with a null
        // owner counting as 0.
        int iHashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return iHashCode ^ (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no type arguments, only the raw type is printed, with no angle brackets.
        if (length == 0) {
            return GsonTypes.typeToString(type);
        }
        // The capacity estimate allows 30 characters per type; for example, two arguments reserve
        // (2 + 1) * 30 = 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(GsonTypes.typeToString(type));
        sb.append("<");
        sb.append(GsonTypes.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(GsonTypes.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
