/*
 * Wraps a Type in Gson's canonical form and caches its raw class and hash at construction.
 * Equality uses GsonTypes.equals on the canonical types, so tokens for the same generic type built
 * from different Type objects compare equal.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        // A null type fails here with NullPointerException.
        Objects.requireNonNull(type);
        this.type = GsonTypes.canonicalize(type);
        this.rawType = GsonTypes.getRawType(this.type);
        // The hash is computed once from the canonical type, so equal tokens share a hash without
        // recomputing it.
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TypeToken) {
            Type otherType = ((TypeToken)object).type;
            if (GsonTypes.equals(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return GsonTypes.typeToString(this.type);
    }
}
