// Stand-in for libpag's org.libpag.PAGImage (an image handed to the renderer); it keeps the bitmap.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }

    public Bitmap bitmap() {
        return bitmap;
    }
}
