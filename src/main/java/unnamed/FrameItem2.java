/*
 * Describes one frame template: its ids, type, preview and download URLs, image count, bookmark
 * flag and product state, plus two values derived from the big preview size. Equality and hashing
 * cover every constructor argument. The derived fields follow from bigPreviewSize, so they need no
 * separate comparison.
 */
package unnamed;

import android.util.Size;

public final class FrameItem2 {
    public final long id;
    public final long categoryId;
    public final int type;
    public final String bigPreviewImageUrl;
    public final Size bigPreviewSize;
    public final String smallPreviewImageUrl;
    public final String downloadImageUrl;
    public final String name;
    public final int imageCount;
    public final boolean bookmarked;
    public final ProductState productState;
    /**
     * Width divided by height of the big preview; for example, 1080 by 1920 gives 0.5625. Because
     * this is float division, a zero height yields Infinity or NaN instead of throwing.
     */
    public final float aspectRatio;
    /**
     * True only when both sides are positive, which is exactly when aspectRatio is a finite
     * positive ratio.
     */
    public final boolean hasValidSize;

    public FrameItem2(long id, long categoryId, int type, String bigPreviewImageUrl,
                      Size bigPreviewSize, String smallPreviewImageUrl, String downloadImageUrl,
                      String name, int imageCount, boolean bookmarked, ProductState productState) {
        this.id = id;
        this.categoryId = categoryId;
        this.type = type;
        this.bigPreviewImageUrl = bigPreviewImageUrl;
        this.bigPreviewSize = bigPreviewSize;
        this.smallPreviewImageUrl = smallPreviewImageUrl;
        this.downloadImageUrl = downloadImageUrl;
        this.name = name;
        this.imageCount = imageCount;
        this.bookmarked = bookmarked;
        this.productState = productState;

        // bigPreviewSize must not be null; its width is read here, so a null size throws
        // NullPointerException.
        this.aspectRatio =
                (float) bigPreviewSize.getWidth() / (float) bigPreviewSize.getHeight();
        this.hasValidSize =
                bigPreviewSize.getWidth() > 0 && bigPreviewSize.getHeight() > 0;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getDownloadImageUrl() {
        return this.downloadImageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FrameItem2)) {
            return false;
        }

        FrameItem2 frame = (FrameItem2) o;

        if (this.id != frame.id) {
            return false;
        }

        if (this.categoryId != frame.categoryId) {
            return false;
        }

        if (this.type != frame.type) {
            return false;
        }

        // Reference fields are compared through ObjectsUtil.objectEquals. The derived fields are
        // skipped because equal sizes give equal derived values.
        if (!ObjectsUtil.objectEquals(this.bigPreviewImageUrl, frame.bigPreviewImageUrl)) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.bigPreviewSize, frame.bigPreviewSize)) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.smallPreviewImageUrl, frame.smallPreviewImageUrl)) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.downloadImageUrl, frame.downloadImageUrl)) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.name, frame.name)) {
            return false;
        }

        if (this.imageCount != frame.imageCount) {
            return false;
        }

        if (this.bookmarked != frame.bookmarked) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.productState, frame.productState)) {
            return false;
        }

        return true;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashUtils.combine in the same order as equals. The
        // bigPreviewSize hash is added and the running result multiplied by 31 by hand before the
        // small preview URL, and productState's hash is added last. The hash uses the same fields
        // as equals, so equal frames hash alike.
        return this.productState.hashCode()
                + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                (HashUtils.combine(HashUtils.combine(HashUtils.combine((31 * Long.hashCode(this.id)), 31, this.categoryId), 31, this.type), 31,
                        this.bigPreviewImageUrl) + this.bigPreviewSize.hashCode()) * 31, 31,
                        this.smallPreviewImageUrl), 31, this.downloadImageUrl), 31, this.name),
                31, this.imageCount), 31, this.bookmarked);
    }

    @Override
    public final String toString() {
        return "FrameEntity(id=" + this.id + ", categoryId=" + this.categoryId + ", type=" + this.type + ", bigPreviewImageUrl=" + this.bigPreviewImageUrl + ", bigPreviewSize=" + this.bigPreviewSize + ", smallPreviewImageUrl=" + this.smallPreviewImageUrl + ", downloadImageUrl=" + this.downloadImageUrl + ", name=" + this.name + ", imageCount=" + this.imageCount + ", bookmarked=" + this.bookmarked + ", productState=" + this.productState + ")";
    }
}
