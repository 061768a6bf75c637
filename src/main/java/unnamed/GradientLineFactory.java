/*
 * Builds a GradientLine across a rectangle at a fractional position: horizontal for orientation 1,
 * vertical for 2. It then copies the item's four stop fields into the line's color and stop slots
 * in an orientation-specific order.
 */
package unnamed;

import android.graphics.PointF;

public abstract class GradientLineFactory {
   public static GradientLine create(SizedItem2 var0, int var1, float var2) {
      PointF var5 = new PointF();
      PointF var6 = new PointF();
      // Example: with top 10, height 100 and fraction 0.25, both points sit at y = 10 + 100 * 0.25
      // = 35, one at the left edge and one at the right.
      if (var1 == 1) {
         var5.x = var0.left();
         var5.y = var0.top() + var0.height() * var2;
         var6.x = var0.right();
         var6.y = var0.top() + var0.height() * var2;
      } else if (var1 == 2) {
         var5.x = var0.left() + var0.width() * var2;
         var5.y = var0.top();
         var6.x = var0.left() + var0.width() * var2;
         var6.y = var0.bottom();
      }

      // For any orientation other than 1 or 2, both points stay at (0, 0) and no colors or stops
      // are assigned.
      GradientLine var3 = new GradientLine(var5, var6);
      if (var1 == 1) {
         var3.startColor = var0.leftStop;
         var3.endColor = var0.topStop;
         var3.startStop = var0.bottomStop;
         var3.endStop = var0.rightStop;
      } else if (var1 == 2) {
         var3.startColor = var0.rightStop;
         var3.endColor = var0.bottomStop;
         var3.startStop = var0.topStop;
         var3.endStop = var0.leftStop;
      }

      GradientLine var4 = var3;
      return var4;
   }
}
