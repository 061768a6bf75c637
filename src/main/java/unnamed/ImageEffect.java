/*
 * Effect contract that adjusts a matrix for given bounds and draws on a canvas through a matrix
 * and a color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ImageEffect extends BaseEffect {
   void applyTransform(RectF var1, Matrix var2, boolean var3);

   void drawWithEffect(Canvas var1, Matrix var2, int var3, ColorFilterWrapper var4);
}
