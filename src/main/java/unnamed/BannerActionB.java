/*
 * A value object around one URL. equals and hashCode follow url alone, so two actions for the same
 * URL compare equal.
 */
package unnamed;

/**
 * Banner action that opens a URL in the browser (the banner's jump type 2).
 */
public final class BannerActionB implements BannerAction {
    public final String url;

    public BannerActionB(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BannerActionB && ObjectsUtil.objectEquals(this.url, ((BannerActionB) other).url));
    }

    @Override
    public final int hashCode() {
        // Calls url.hashCode() directly, so url must not be null here.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "BannerActionB(url=" + this.url + ")";
    }
}
