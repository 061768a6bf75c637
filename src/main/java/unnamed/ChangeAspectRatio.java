/*
 * A ScrollWorkAction that carries one Rational aspect ratio, with equality and hashing based only
 * on that ratio.
 */
package unnamed;

import android.util.Rational;

public final class ChangeAspectRatio implements ScrollWorkAction {
    public final Rational value;

    public ChangeAspectRatio(Rational rational) {
        this.value = rational;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeAspectRatio)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.value, ((ChangeAspectRatio) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException, while equals compares null values
        // through objectEquals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeAspectRatio(value=" + this.value + ")";
    }
}
