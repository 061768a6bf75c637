/*
 * A collage element wrapping one placeholder image state, with value semantics. Equality compares
 * states with Objects.equals, and the hash is the state's own hash, so equal stickers hash alike.
 */
package unnamed;

public final class UserSticker implements CollageElement {
    public final PlaceholderImage state;

    public UserSticker(PlaceholderImage state) {
        this.state = state;
    }

    public final PlaceholderImage getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserSticker)) {
            return false;
        } else {
            UserSticker that = (UserSticker) other;
            // Objects.equals also treats two null states as equal.
            if (!java.util.Objects.equals(this.state, that.state)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSticker(state=" + this.state + ")";
    }
}
