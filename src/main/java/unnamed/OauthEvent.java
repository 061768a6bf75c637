/*
 * Value-style event carrying an int source. Two events are equal when their sources are equal, and
 * the hash code comes from the source only.
 */
package unnamed;

public final class OauthEvent implements ProfileEvent {

    /**
     * The only state; equals, hashCode and toString all depend on it.
     */
    public final int source;

    public OauthEvent(int i) {
        this.source = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OauthEvent)) {
            return false;
        }
        return this.source == ((OauthEvent) obj).source;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.source);
    }

    @Override
    public final String toString() {
        return "SignOut(source=" + this.source + ")";
    }
}
