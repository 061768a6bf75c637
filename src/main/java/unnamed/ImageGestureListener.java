/*
 * Gesture handler for a StitchImageView: a double tap reports the view's image to its work view's
 * image-change callback, and a long press starts a drag of the view itself.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.ViewCompat;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final StitchImageView view;

   public ImageGestureListener(StitchImageView view) {
      this.view = view;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      StitchImageView view = this.view;
      view.getStitchWorkView().getOnImageChange().invoke(view.getImage());
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      StitchImageView view = this.view;
      // Passing the view as local state with no clip data lets a drop target get the dragged view
      // back directly.
      ViewCompat.startDragAndDrop(view, null, new ImageDragShadowBuilder(view), view, 512);
   }
}
