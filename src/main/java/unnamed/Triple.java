/*
 * Value holder of three arbitrary objects, any of which may be null, with component-wise equality,
 * a matching hash and a "(a, b, c)" string form.
 */
package unnamed;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only when each component is itself serializable.
 */
public final class Triple implements Serializable {
    /** First component of this triple. */
    public final Object first;
    /** Second component of this triple. */
    public final Object second;
    /** Third component of this triple. */
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) obj;
        if (!ObjectsUtil.objectEquals(this.first, other.first)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.second, other.second)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null components count as 0 and the parts combine with 31: for Integer values 1, 2 and 3
        // the hash is (1*31 + 2)*31 + 3 = 1026.
        int result = this.first == null ? 0 : this.first.hashCode();
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        return 31 * result + (this.third == null ? 0 : this.third.hashCode());
    }

    /** Returns string representation of the [Triple] including its [first], [second] and [third] values. */
    @Override
    public String toString() {
        return new StringBuilder("(").append(this.first).append(", ").append(this.second).append(", ")
                .append(this.third).append(')').toString();
    }
}
