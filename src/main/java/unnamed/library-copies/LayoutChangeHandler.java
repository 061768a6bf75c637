// Copy of a library internal whose library (media3 ui) is on the class path, kept out of the
// build: mode 0 of unnamed.LayoutChangeHandler forwarded to PlayerControlView's R8-renamed layout
// listener. No project caller creates mode 0 (ScrollWorkActivity uses mode 1); the compiled
// LayoutChangeHandler's switch falls to its default for it. The default branch also lost its first
// line, a read of a static (ScrollWorkActivity.defaultMode) that ScrollWorkActivity.kt does not
// declare; its value was unused.
package unnamed;

import androidx.media3.ui.PlayerControlView;

/**
 * Relays a view's layout-change callback to the target object it holds, with mode choosing the
 * branch. Mode 0 casts the target to PlayerControlView and passes the view and all eight new and
 * old bounds to its static a, in the same order. A target of another type throws
 * ClassCastException, and any other mode leaves the callback arguments unused.
 */
final class LayoutChangeHandler /* library-copy mode of onLayoutChange */ {
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      KeyEvent.Callback target = this.target;
      switch (this.mode) {
         case 0:
            PlayerControlView.a((PlayerControlView)target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            break;
          default:
            int defaultMode = ScrollWorkActivity.defaultMode;
      }
   }
}
