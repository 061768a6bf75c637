/*
 * The only constructor sets typeId to 1, so toString gives the Kotlin simple class name and
 * hashCode hashes that name; all instances of one subclass therefore share a hash code.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class TypedValueBase {
    public final int typeId;

    @Override
    public int hashCode() {
        switch (this.typeId) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.typeId) {
            case 1:
                return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }

    public TypedValueBase() {
        this.typeId = 1;
    }
}
