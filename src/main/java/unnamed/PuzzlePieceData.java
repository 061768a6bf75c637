/*
 * Plain holder: every field is final and assigned once from the constructor, which stores the
 * given references without copying, so the drawable and bitmaps are shared with the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * What a collage cell shows: the drawable drawn in it, the photo's uri, its full and its display
 * (filtered) bitmap, and the data the editor keeps with the photo.
 */
public final class PuzzlePieceData {
    public final Drawable drawable;
    public final Uri uri;
    public final Bitmap enabledBitmap;
    public final Bitmap disabledBitmap;
    /**
     * These three are untyped; readers must cast them to whatever the editor stored.
     */
    public final Object attributes;
    public final Object metadata;
    public final Object tag;

    public PuzzlePieceData(Drawable drawable, Uri uri, Bitmap enabledBitmap, Bitmap disabledBitmap, Object attributes, Object metadata, Object tag) {
        this.drawable = drawable;
        this.uri = uri;
        this.enabledBitmap = enabledBitmap;
        this.disabledBitmap = disabledBitmap;
        this.attributes = attributes;
        this.metadata = metadata;
        this.tag = tag;
    }
}
