/*
 * Singleton state for the non-pro tier: isFreeTier defers to ActionState's default method and
 * isProTier is a type test against ProStatus.
 */
package unnamed;

public final class NonProStatus implements ActionState {
    public static final NonProStatus INSTANCE = new NonProStatus();

    @Override
    public final boolean isFreeTier() {
        return ActionState.super.isFreeTier();
    }

    @Override
    public final boolean isProTier() {
        return (Object) this instanceof ProStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonProStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -717227298;
    }

    @Override
    public final String toString() {
        return "NonPro";
    }
}
