/*
 * Bridges a Kotlin two-argument function to Android's Layout.TextInclusionStrategy:
 * isSegmentInside passes the segment bounds and area to the function and unboxes its Boolean
 * result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {

   public final Function2 predicate;

   public TextInclusionAdapter(Function2 predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
      // A null result from the function throws NullPointerException on unboxing.
      return (Boolean) predicate.invoke(segmentBounds, area);
   }
}
