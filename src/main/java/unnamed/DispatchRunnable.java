/*
 * Runnable that performs one action on its target, chosen by kind. It can start a bitmap drag,
 * invoke a task, dispose a request, redraw a player view or switch a puzzle view's action mode.
 * Every kind not listed returns without doing anything.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.core.view.ViewCompat;
import androidx.media3.ui.PlayerView;

import coil3.request.Disposable;

import sdks.collage.PuzzleView;

public final class DispatchRunnable implements Runnable {

   public final int kind;

   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 16: {
            // Pending handler callbacks are cancelled first, and the drag starts only if a source
            // bitmap exists. The view itself is passed as the drag's local state, with flags 512.
            BitmapTarget view = (BitmapTarget) this.target;
            view.handler.removeCallbacksAndMessages(null);
            Bitmap bitmap = view.sourceBitmap;
            if (bitmap != null) {
               ViewCompat.startDragAndDrop(view, null, new BitmapDragShadow(view, bitmap), view, 512);
            }
            return;
         }
         case 19:
            ((ActionTask) this.target).invoke();
            return;
         case 21:
            ((Disposable) this.target).dispose();
            return;
         case 25:
            ((PlayerView) this.target).invalidate();
            return;
         case 27: {
            PuzzleView puzzleView = (PuzzleView) this.target;
            // The mode changes only if a touch is still active when this runs, so a delayed run
            // after the touch has ended does nothing.
            if (puzzleView.touchActive) {
               puzzleView.actionMode = 5;
               puzzleView.invalidate();
            }
            return;
         }
         // Kinds 0-15, 17, 18, 20, 22-24, 26, 28 and the former default (Room's tracking live
         // data) ran library internals; they are kept in unnamed/library-copies/DispatchRunnable.java.
         default:
            return;
      }
   }
}
