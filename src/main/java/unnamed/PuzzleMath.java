/*
 * Static helpers; coverScale, shared by getMinScale and fitMatrix, picks the larger axis ratio so
 * the drawable covers the cell, cropping the other axis.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/** Matrix arithmetic of the collage cells. */
public final class PuzzleMath {
    private PuzzleMath() {
    }

    /** The scale of a matrix that scales and rotates (its x axis length). */
    public static float getMatrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        // With scale s and rotation a, MSCALE_X is s·cos a and MSKEW_Y is s·sin a, so this root
        // returns s at any angle.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** The smallest scale at which the piece's drawable still covers its whole cell. */
    public static float getMinScale(PuzzlePiece piece) {
        return coverScale(piece.layout, piece.getDrawableWidth(), piece.getDrawableHeight());
    }

    /** A matrix that scales the drawable to cover the cell and centres it there. */
    public static Matrix fitMatrix(PuzzleLayout layout, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float scale = coverScale(layout, width, height);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Example: a 300x200 cell and a 100x100 drawable give scale 3; the 300x300 image starts 50
        // px above the cell top, so equal strips are cropped top and bottom.
        matrix.postTranslate(layout.centerX() - width * scale / 2f, layout.centerY() - height * scale / 2f);
        return matrix;
    }

    private static float coverScale(PuzzleLayout layout, int width, int height) {
        // Size-less drawables report -1; falling back to scale 1 avoids a zero or negative
        // divisor.
        if (width <= 0 || height <= 0) {
            return 1f;
        }
        return Math.max(layout.width() / width, layout.height() / height);
    }
}
