/*
 * Value object tying an image Uri to its area bounds and image bounds, with equality, hashing and
 * text form built over all three fields.
 */
package unnamed;

import android.graphics.RectF;
import android.net.Uri;

public final class ImagePosition {
    public final Uri uri;
    public final RectF areaBounds;
    public final RectF imageBounds;

    public ImagePosition(Uri uri, RectF rectF, RectF rectF2) {
        this.uri = uri;
        this.areaBounds = rectF;
        this.imageBounds = rectF2;
    }

    /**
     * Compares uri, then area bounds, then image bounds, and stops at the first mismatch; only
     * another ImagePosition can be equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ImagePosition)) {
            return false;
        } else {
            ImagePosition imagePosition = (ImagePosition) object;
            Uri uri = imagePosition.uri;
            if (!ObjectsUtil.objectEquals(this.uri, uri)) {
                return false;
            } else if (!ObjectsUtil.objectEquals(this.areaBounds, imagePosition.areaBounds)) {
                return false;
            } else if (!ObjectsUtil.objectEquals(this.imageBounds, imagePosition.imageBounds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the three hashes with multiplier 31; for example, hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        return (uri.hashCode()
                * 31
                + areaBounds.hashCode())
                * 31
                + imageBounds.hashCode();
    }

    @Override
    public String toString() {
        return "ImagePosition(uri=" + this.uri + ", areaBounds=" + this.areaBounds + ", imageBounds=" + this.imageBounds + ")";
    }
}
