/*
 * Detail content backed by a PAG file. Its width-to-height ratio is computed once at construction,
 * and both equality and hash code depend only on the wrapped file.
 */
package unnamed;

import org.libpag.PAGFile;

public final class PagImage implements DetailContent {
    public final PAGFile pagFile;
    public final float aspectRatio;

    public PagImage(final PAGFile pagFile) {
        super();
        this.pagFile = pagFile;
        // This is a float division, so a 1080 by 1920 file gives 0.5625, and a zero height yields
        // infinity or NaN rather than an exception.
        this.aspectRatio = pagFile.width() / (float)pagFile.height();
    }

    @Override // unnamed.DetailContent
    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PagImage)) {
            return false;
        }
        final PagImage pagImage = (PagImage)o;
        return ObjectsUtil.objectEquals(this.pagFile, pagImage.pagFile);
    }

    @Override
    public final int hashCode() {
        return this.pagFile.hashCode();
    }

    @Override
    public final String toString() {
        return "Pag(pagFile=" + this.pagFile + ")";
    }
}
