/*
 * Pairs a picked image's uri with its decoded bitmap as a value type; equality, hash and text all
 * cover both fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One picked image of a frame work: its uri (the id the editor compares) and the decoded bitmap.
 */
public final class ElementHolder {
    public final Uri id;
    public final Bitmap bitmap;

    public ElementHolder(Uri id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementHolder)) {
            return false;
        }
        ElementHolder other = (ElementHolder) obj;
        // Both fields must match; the same uri alone is not enough.
        return ObjectsUtil.objectEquals(this.id, other.id) && ObjectsUtil.objectEquals(this.bitmap, other.bitmap);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so both null gives 0; otherwise the result is uri hash * 31 +
        // bitmap hash.
        return (this.id == null ? 0 : this.id.hashCode()) * 31 + (this.bitmap == null ? 0 : this.bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "ElementHolder(id=" + this.id + ", bitmap=" + this.bitmap + ")";
    }
}
