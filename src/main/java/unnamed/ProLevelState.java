/*
 * ProState wrapping one ProStatus. Equality and hashing use only that status; the states list is
 * the same for every instance and is left out.
 */
package unnamed;

import java.util.List;

public final class ProLevelState implements ProState {

    public final ProStatus state;
    public final List states;

    public ProLevelState(ProStatus state) {
        this.state = state;
        // Arrays.asList returns a fixed-size list, so callers can set elements but cannot add or
        // remove them.
        this.states = java.util.Arrays.asList(1, 2);
    }

    @Override
    public final List getStates() {
        return this.states;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProLevelState)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.state, ((ProLevelState) obj).state);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on state directly, so a null state throws NullPointerException here.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Notification(state=" + this.state + ")";
    }
}
