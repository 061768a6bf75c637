/*
 * Answers membership questions only by checking which state type an object is, so every answer
 * follows from its class and no field is read. The states split like this: InitialProState is
 * neither Pro nor free, NonProStatus is only free, and WasPro counts as both free and expired.
 */
package unnamed;

/**
 * The user's Pro membership as the app knows it: Pro (ProStatus: expiring or permanent), once Pro
 * (WasPro), never Pro (NonProStatus), or not known yet (InitialProState). Pro is decided by the
 * server's pro state alone (ProStateData.toVipState).
 */
public interface ActionState {

    /** True for a current Pro membership. */
    default boolean isPro() {
        return this instanceof ProStatus;
    }

    /** True once the server has said the user is not Pro; an unknown state is neither. */
    default boolean isFree() {
        return this instanceof NonProStatus || this instanceof WasPro;
    }

    /** True for a membership that has run out. */
    default boolean isExpired() {
        return this instanceof WasPro;
    }

    /** True while the server has not answered yet (InitialProState): neither Pro nor free. */
    default boolean isLoading() {
        return this instanceof InitialProState;
    }

    /**
     * These two just call isPro and isFree, so each pair of names always gives the same answer.
     */
    default boolean isProTier() {
        return isPro();
    }

    default boolean isFreeTier() {
        return isFree();
    }
}
