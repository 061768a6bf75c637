/*
 * Carries the link to follow. equals, hashCode and toString all go by deepLink, so two actions
 * with the same link are interchangeable.
 */
package unnamed;

/**
 * Banner action that follows a deep link inside the app (the banner's jump type 4).
 */
public final class BannerActionD implements BannerAction {
    public final String deepLink;

    public BannerActionD(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BannerActionD && ObjectsUtil.objectEquals(this.deepLink, ((BannerActionD) other).deepLink));
    }

    @Override
    public final int hashCode() {
        // Calls deepLink.hashCode() directly, so deepLink must not be null here.
        return this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return "BannerActionD(deepLink=" + this.deepLink + ")";
    }
}
