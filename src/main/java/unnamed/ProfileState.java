/*
 * Immutable profile tab state, with a copy that takes a bit mask and with value equality over its
 * three fields. Every update replaces the whole object through copy.
 */
package unnamed;

import com.dornenex.breadcollage.data.datas.UserData;

import java.util.List;
import java.util.Objects;

/**
 * What the profile tab shows: the signed-in user (null while signed out), the user's pro state and
 * the menu entries the server configures.
 */
public final class ProfileState {
    public final UserData user;
    public final ActionState actionState;
    public final List<ProfileEventHolder> events;

    /**
     * Stores the list as given, with no copy, so the caller's list is shared.
     */
    public ProfileState(UserData user, ActionState actionState, List<ProfileEventHolder> events) {
        this.user = user;
        this.actionState = actionState;
        this.events = events;
    }

    /**
     * A copy with some fields replaced; each set bit of mask (1 user, 2 actionState, 4 events) keeps
     * that field of state instead of the value passed.
     */
    public static ProfileState copy(ProfileState state, UserData user, ActionState actionState, List<ProfileEventHolder> events, int mask) {
        // Example: copy(state, newUser, null, null, 6) takes newUser and keeps state's actionState
        // and events (bits 2 and 4). Mask 0 takes all three arguments, nulls included.
        return new ProfileState(
                (mask & 1) != 0 ? state.user : user,
                (mask & 2) != 0 ? state.actionState : actionState,
                (mask & 4) != 0 ? state.events : events);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileState)) {
            return false;
        }
        ProfileState that = (ProfileState) other;
        // A null user equals a null user, so two signed-out states with equal other fields compare
        // equal.
        return Objects.equals(this.user, that.user) && Objects.equals(this.actionState, that.actionState)
                && Objects.equals(this.events, that.events);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.user, this.actionState, this.events);
    }

    @Override
    public String toString() {
        // Prints user, actionState and every menu entry through their own toString.
        return "ProfileState(user=" + this.user + ", actionState=" + this.actionState + ", events=" + this.events + ")";
    }
}
