/*
 * Runs one of two deferred actions on a StickerParentView, chosen by kind.
 */
package unnamed;

import java.lang.ref.Reference;

import sdks.sticker.StickerParentView;

public final class StickerViewTask implements Runnable {
    public final int kind;
    public final StickerParentView view;

    public StickerViewTask(StickerParentView stickerParentView, int i) {
        this.kind = i;
        this.view = stickerParentView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the pending item reference and, if the item is still present, calls
                // handleItemTouch with true. A null field or a cleared reference does nothing.
                StickerParentView stickerParentView = this.view;
                Reference reference = stickerParentView.pendingItemRef;
                if (reference != null) {
                    StickerDrawView stickerDrawView = (StickerDrawView) reference.get();
                    if (stickerDrawView != null) {
                        stickerParentView.handleItemTouch(stickerDrawView, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every other kind removes the eraser overlay from the view, then clears the field
                // so a second run finds null and does nothing.
                StickerParentView stickerParentView2 = this.view;
                EraserOverlayView eraserOverlayView = stickerParentView2.eraserView;
                if (eraserOverlayView != null) {
                    stickerParentView2.removeView(eraserOverlayView);
                    stickerParentView2.eraserView = null;
                    return;
                }
                return;
        }
    }
}
