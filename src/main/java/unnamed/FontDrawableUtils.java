/*
 * Two static helpers: one makes an animated image drawable repeat forever, since -1 is the
 * infinite repeat count, and the other builds a weighted, optionally italic default typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;

public abstract class FontDrawableUtils {
   public static void setLoopForever(AnimatedImageDrawable drawable) {
      drawable.setRepeatCount(-1);
   }

   public static Typeface createTypeface(int weight, boolean italic) {
      Typeface base = Typeface.DEFAULT;
      return Typeface.create(base, weight, italic);
   }
}
