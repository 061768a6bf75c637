/*
 * Layout listener that keeps the two sticker layers of the scroll-work screen in step with a
 * view's bounds. When any of the four edges changes, the new rectangle is copied into the visible
 * sticker region of the first StickerParentView and then the second. Every child of each layer is
 * then invalidated so it redraws against that region.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import java.util.Iterator;

import sdks.sticker.StickerParentView;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
   public final int mode;
   public final KeyEvent.Callback target;

    public LayoutChangeHandler(KeyEvent.Callback target, int mode) {
       super();
       this.mode = mode;
       this.target = target;
    }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      KeyEvent.Callback target = this.target;
      switch (this.mode) {
         // Mode 0 forwarded to media3's PlayerControlView; it is kept in
         // unnamed/library-copies/LayoutChangeHandler.java.
          default:
            // A layout pass with unchanged bounds does nothing, which avoids redrawing every
            // sticker on each pass.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
               ScrollWorkActivity activity = (ScrollWorkActivity)target;
               ActivityScrollWorkBinding missingBinding = null;
               ActivityScrollWorkBinding binding = activity.binding;
               StickerParentView firstStickers = (binding == null ? null : binding).stickerParentFirst;
               // The region is updated before the children are invalidated, so their redraw sees
               // the new bounds.
               firstStickers.getVisibleStickerRegion().set(left, top, right, bottom);
               Iterator children = ViewGroupKt.getChildren(firstStickers).iterator();

               while(children.hasNext()) {
                   View child = (View)children.next();
                   child.invalidate();
               }

               // The binding is read again from the activity instead of reusing the first lookup.
               ActivityScrollWorkBinding secondBinding = activity.binding;
               StickerParentView secondStickers = (secondBinding != null ? secondBinding : missingBinding).stickerParentSecond;
               secondStickers.getVisibleStickerRegion().set(left, top, right, bottom);
               Iterator secondChildren = ViewGroupKt.getChildren(secondStickers).iterator();

               while(secondChildren.hasNext()) {
                   View child = (View)secondChildren.next();
                   child.invalidate();
               }
            }
      }
   }
}
