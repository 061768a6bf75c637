/*
 * Value describing a fetched image: the image data, whether it was sampled, and an integer
 * data-source code that toString prints by name.
 */
package unnamed;

public final class ImageFetchResult implements CacheKey2 {
    public final ImageData image;
    public final boolean isSampled;
    public final int dataSource;

    public ImageFetchResult(ImageData image, boolean bl, int n) {
        this.image = image;
        this.isSampled = bl;
        this.dataSource = n;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares: the image first, then the sampled
        // flag, then a value derived from dataSource.
        return HashUtils.combine(
                this.image.hashCode() * 31, 31, this.isSampled)
                + ComposerUtils.tagOf(this.dataSource);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image
                + ", isSampled=" + this.isSampled
                + ", dataSource="
                + ComposeNodeSetter.cacheSourceName(this.dataSource) + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult other = (ImageFetchResult) object;
        return this.image.equals(other.image)
                && this.isSampled == other.isSampled
                && this.dataSource == other.dataSource;
    }
}
