/*
 * Holds one StickerItemView child per sticker and tracks which one, if any, is selected as the
 * handling item. addStickerInternal builds each sticker's matrix from a relative center, rotation,
 * width ratio and flips, so it needs the view's size; addSticker posts the work until layout has
 * happened. Every selection change first unmarks the previous item, then marks the new one. Each
 * step is reported through the listener's FrameWorkView, with null meaning nothing is selected.
 * Resizing moves and scales every sticker to keep its relative place and width, and an eraser
 * preview overlay is sized from the brush of the handling item or the first drawable item.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dornenex.breadcollage.app.work.FrameWorkView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AddStickerRunnable;
import unnamed.BaseSticker;
import unnamed.ChildViewPredicates;
import unnamed.EraserPreviewView;
import unnamed.FilteredIterator;
import unnamed.FilteredSequence;
import unnamed.FrameWorkStickerListener;
import unnamed.ImageSticker;
import unnamed.ItemCallback;
import unnamed.LockedLazy;
import unnamed.SequenceUtils;
import unnamed.StickerIcon;
import unnamed.StickerItemView;
import unnamed.StickerOperationListener;
import unnamed.StickerTouchHandler;
import unnamed.ViewFunction;
import unnamed.ViewGroups;

public final class StickerParentView extends FrameLayout {

    public static final int $stable;
    /**
     * Shared with every item view created in addStickerInternal, using the platform's scaled touch
     * slop.
     */
    public final StickerTouchHandler touchHandler;
    /**
     * At most one item is handling at a time; null when nothing is selected.
     */
    public StickerItemView currentHandlingItem;
    public StickerOperationListener onStickerOperationListener;
    public EraserPreviewView eraserPreview;
    public final ArrayList icons;
    /**
     * Built once on first use, so getHideEraserRunnable always returns the same instance and
     * removeCallbacks can cancel a posted copy.
     */
    public final LockedLazy hideEraserRunnable;

    static {
        $stable = 0;
    }

    public StickerParentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchHandler = new StickerTouchHandler(ViewConfiguration.get(context).getScaledTouchSlop());
        this.icons = new ArrayList();
        ViewFunction hideEraserFactory = new ViewFunction(18, this);
        this.hideEraserRunnable = new LockedLazy(hideEraserFactory);
    }

    /**
     * centerX and centerY are fractions of the view size, so the view must already be laid out.
     * Example: view width 1000, centerX 0.5, scaled sticker width 200 gives an x translation of
     * 500 − 100 = 400, centring the sticker on x 500.
     */
    public static final void addStickerInternal(StickerParentView view, BaseSticker sticker, float centerX, float centerY,
            float rotation, float widthRatio, boolean flipVertically, boolean flipHorizontally, boolean select,
            ItemCallback callback) {
        Matrix matrix = sticker.matrix;
        float targetX = view.getWidth() * centerX;
        float scaledWidth = sticker.getMatrixScale(matrix) * sticker.getWidth();
        // Starts at 2 to halve the sticker size when centring, and is reused below: in the
        // zero-ratio branch the fitted scale is halved; otherwise it is replaced by the drawable's
        // intrinsic width.
        float divisor = 2;
        matrix.postTranslate(targetX - scaledWidth / divisor,
                view.getHeight() * centerY - sticker.getMatrixScale(matrix) * sticker.getHeight() / divisor);
        PointF center = new PointF(view.getWidth() * centerX, view.getHeight() * centerY);
        float x = center.x;
        float y = center.y;
        matrix.postRotate(rotation, x, y);
        float numerator;
        // Example: view 1000×800, drawable 500×200 gives width fit 2 and height fit 4; the
        // smaller, 2, is kept and halved to a scale of 1.
        if (widthRatio == 0.0F) {
            // No width ratio: fit the drawable inside the view, then halve it
            float viewWidth = view.getWidth();
            // The cast requires the sticker to be an ImageSticker.
            ImageSticker imageSticker = (ImageSticker) sticker;
            numerator = viewWidth / imageSticker.drawable.getIntrinsicWidth();
            float heightScale = (float) view.getHeight() / imageSticker.drawable.getIntrinsicHeight();
            if (numerator > heightScale) {
                numerator = heightScale;
            }
        } else {
            // Example: widthRatio 0.3, view width 1000, intrinsic width 150 gives 300 / 150 = 2.
            numerator = view.getWidth() * widthRatio;
            divisor = ((ImageSticker) sticker).drawable.getIntrinsicWidth();
        }
        float scale = numerator / divisor;
        // Scaling and both flips pivot on the target center, so the sticker stays centred where it
        // was translated; the flip flags record what the matrix holds.
        matrix.postScale(scale, scale, x, y);
        if (flipVertically) {
            sticker.flippedVertically = true;
            matrix.postScale(1.0F, -1.0F, x, y);
        }
        if (flipHorizontally) {
            sticker.flippedHorizontally = true;
            matrix.postScale(-1.0F, 1.0F, x, y);
        }
        StickerItemView item = new StickerItemView(view.getContext());
        item.parentView = view;
        item.setSticker(sticker);
        item.touchHandler = view.touchHandler;
        if (sticker instanceof ImageSticker) {
            ImageSticker imageSticker = (ImageSticker) sticker;
        }
        // The item is MATCH_PARENT in both dimensions, covering the whole parent; the sticker's
        // position comes from its matrix, not the layout.
        view.addView(item, new FrameLayout.LayoutParams(-1, -1));
        // Same order as selectSticker: unmark and report null for the previous item, then mark the
        // new item and report it.
        if (select) {
            StickerItemView previous = view.currentHandlingItem;
            if (previous != null) {
                previous.setHandling(false);
                view.currentHandlingItem = null;
                StickerOperationListener listener = view.onStickerOperationListener;
                if (listener != null) {
                    previous.getSticker();
                    ((FrameWorkStickerListener) listener).frameWorkView.getOnStickerSelected().invoke(null);
                }
                previous.invalidate();
            }
            item.setHandling(true);
            view.currentHandlingItem = item;
            StickerOperationListener listener = view.onStickerOperationListener;
            if (listener != null) {
                FrameWorkView frameWorkView = ((FrameWorkStickerListener) listener).frameWorkView;
                frameWorkView.getOnStickerSelected().invoke(frameWorkView.toSelectedSticker(sticker));
            }
        }
        // Runs after the item is added and, if requested, selected.
        if (callback != null) {
            callback.invoke(item);
        }
        view.invalidate();
    }

    public static void updateEraserPreview(StickerParentView view, boolean show, float x, float y, int defaultsMask) {
        // Bits 2 and 4 replace x and y with −1, standing in for omitted arguments.
        if ((defaultsMask & 2) != 0) {
            x = -1.0F;
        }
        if ((defaultsMask & 4) != 0) {
            y = -1.0F;
        }
        // Any pending hide is cancelled first, so a delayed hide cannot remove a preview that is
        // being shown again.
        view.removeCallbacks(view.getHideEraserRunnable());
        if (show) {
            // The overlay is created only once and added after the existing children.
            if (view.eraserPreview == null) {
                EraserPreviewView preview = new EraserPreviewView(view.getContext());
                view.addView(preview, new FrameLayout.LayoutParams(-1, -1));
                view.eraserPreview = preview;
            }
            StickerItemView item = view.currentHandlingItem;
            if (item == null) {
                // Fall back to the first sticker view that can be drawn on
                FilteredSequence candidates = SequenceUtils.filter(ViewGroups.children(view), ChildViewPredicates.STICKER_VIEW_CANDIDATES);
                FilteredIterator iterator = new FilteredIterator(candidates);
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((StickerItemView) found).getCanDraw());
                item = (StickerItemView) found;
                if (item == null) {
                    return;
                }
            }
            EraserPreviewView previewForX = view.eraserPreview;
            if (previewForX != null) {
                previewForX.setShowX(x);
            }
            EraserPreviewView previewForY = view.eraserPreview;
            if (previewForY != null) {
                previewForY.setShowY(y);
            }
            EraserPreviewView preview = view.eraserPreview;
            if (preview != null) {
                float drawWidth = item.getDrawWidth();
                BaseSticker sticker = item.getSticker();
                // The brush width is scaled by the sticker's matrix scale to match its on-screen
                // size. Example: drawWidth 40, scale 0.5 gives 20; hardness 0.25 then gives a
                // hardness stroke of 0.75 × (20 / 5) = 3.
                float strokeWidth = sticker.getMatrixScale(sticker.matrix) * drawWidth;
                float eraserHardnessPercent = item.getEraserHardnessPercent();
                preview.strokePaint.setStrokeWidth(strokeWidth);
                preview.hardnessPaint.setStrokeWidth((1.0F - eraserHardnessPercent) * (strokeWidth / 5));
                preview.invalidate();
            }
        } else if (view.eraserPreview != null) {
            // Hiding runs at once here rather than being posted.
            view.getHideEraserRunnable().run();
        }
    }

    private final Runnable getHideEraserRunnable() {
        return (Runnable) this.hideEraserRunnable.getValue();
    }

    public final void addSticker(ImageSticker sticker, float centerX, float centerY, float rotation, float widthRatio,
            boolean flipVertically, boolean flipHorizontally, boolean select, ItemCallback callback) {
        // Placement uses the view's width and height, so before layout the same call is posted and
        // runs later on the view's message queue.
        if (isLaidOut()) {
            addStickerInternal(this, sticker, centerX, centerY, rotation, widthRatio, flipVertically, flipHorizontally, select, callback);
        } else {
            post(new AddStickerRunnable(this, sticker, centerX, centerY, rotation, widthRatio, flipVertically, flipHorizontally, select, callback));
        }
    }

    public final List<BaseSticker> getStickers() {
        // Each child is mapped to its sticker through the TO_STICKER function, in child order.
        return SequenceUtils.toList(SequenceUtils.map(ViewGroups.children(this), ChildViewPredicates.TO_STICKER));
    }

    public final BaseSticker getCurrentSticker() {
        return getHandlingSticker();
    }

    public final BaseSticker getHandlingSticker() {
        StickerItemView item = this.currentHandlingItem;
        if (item != null) {
            return item.getSticker();
        }
        return null;
    }

    public final boolean getHasAnyAnimation() {
        List<BaseSticker> stickers = getStickers();
        if (!(stickers instanceof Collection) || !stickers.isEmpty()) {
            for (BaseSticker sticker : stickers) {
                if (sticker instanceof ImageSticker) {
                    ((ImageSticker) sticker).getClass();
                }
            }
        }
        return false;
    }

    public final StickerItemView getCurrentHandlingItem() {
        return this.currentHandlingItem;
    }

    public final void setCurrentHandlingItem(StickerItemView item) {
        this.currentHandlingItem = item;
    }

    public final List<StickerIcon> getIcons$library_sticker_release() {
        return this.icons;
    }

    public final StickerOperationListener getOnStickerOperationListener() {
        return this.onStickerOperationListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts, so touch events always reach the sticker item children.
        return false;
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        int childCount = getChildCount();
        // Passes the enabled state on to every child, including the eraser preview.
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setEnabled(z);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Runs only when both the old and new sizes are positive and the size actually changed, so
        // the first layout from zero is skipped.
        if (i > 0 && i2 > 0 && i3 > 0 && i4 > 0 && (i3 != i || i4 != i2)) {
            List list = SequenceUtils.toList(SequenceUtils.filter(ViewGroups.children(this), ChildViewPredicates.STICKER_VIEWS));
            if (list.isEmpty()) {
                return;
            }
            // Keep each sticker at the same relative position and width after resizing
            for (StickerItemView item : (List<StickerItemView>) list) {
                BaseSticker sticker = item.getSticker();
                PointF center = sticker.getMappedCenterPoint();
                float x = center.x;
                float y = center.y;
                Matrix matrix = sticker.matrix;
                float currentWidth = sticker.getMatrixScale(matrix) * sticker.getWidth();
                float oldWidth = i3;
                float newWidth = i;
                // Example: center x 300 with old width 600 and new width 900 moves to 450; the
                // scale works out to newWidth / oldWidth = 1.5, because the currentWidth terms
                // cancel.
                float newX = x / oldWidth * newWidth;
                float newY = y / i4 * i2;
                matrix.postTranslate(newX - x, newY - y);
                float scale = newWidth * (currentWidth / oldWidth) / currentWidth;
                matrix.postScale(scale, scale, newX, newY);
                item.invalidate();
            }
        }
    }

    @Override
    public final void removeView(View view) {
        super.removeView(view);
        if (view instanceof StickerItemView) {
            // Removing the selected item clears the selection and reports null to the listener.
            if (view == this.currentHandlingItem) {
                clearHandling();
            }
            if (this.onStickerOperationListener != null) {
                ((StickerItemView) view).getSticker();
            }
            Drawable drawable = ((ImageSticker) ((StickerItemView) view).getSticker()).drawable;
        }
    }

    /**
     * Does nothing when nothing is selected; otherwise unmarks the item, clears the field, reports
     * null and redraws.
     */
    public final void clearHandling() {
        StickerItemView item = this.currentHandlingItem;
        if (item != null) {
            item.setHandling(false);
            this.currentHandlingItem = null;
            StickerOperationListener listener = this.onStickerOperationListener;
            if (listener != null) {
                item.getSticker();
                ((FrameWorkStickerListener) listener).frameWorkView.getOnStickerSelected().invoke(null);
            }
            item.invalidate();
        }
    }

    public final void releaseHandling(StickerItemView item) {
        // Acts only on an item marked as handling; the field is cleared and null reported only if
        // that item is the parent's current one, but the item is always unmarked and redrawn.
        if (item.getHandling()) {
            item.setHandling(false);
            if (this.currentHandlingItem == item) {
                this.currentHandlingItem = null;
                StickerOperationListener listener = this.onStickerOperationListener;
                if (listener != null) {
                    item.getSticker();
                    ((FrameWorkStickerListener) listener).frameWorkView.getOnStickerSelected().invoke(null);
                }
            }
            item.invalidate();
        }
    }

    public final void selectSticker(StickerItemView item) {
        // Does nothing only when the item is already current and is also the last child; otherwise
        // the previous item is unmarked and reported as null before the new one is selected and
        // reported.
        if (item != this.currentHandlingItem || indexOfChild(item) != getChildCount() - 1) {
            StickerItemView previous = this.currentHandlingItem;
            if (previous != null) {
                previous.setHandling(false);
                this.currentHandlingItem = null;
                StickerOperationListener listener = this.onStickerOperationListener;
                if (listener != null) {
                    previous.getSticker();
                    ((FrameWorkStickerListener) listener).frameWorkView.getOnStickerSelected().invoke(null);
                }
                previous.invalidate();
            }
            item.setHandling(true);
            this.currentHandlingItem = item;
            StickerOperationListener listener = this.onStickerOperationListener;
            if (listener != null) {
                BaseSticker sticker = item.getSticker();
                FrameWorkView frameWorkView = ((FrameWorkStickerListener) listener).frameWorkView;
                frameWorkView.getOnStickerSelected().invoke(frameWorkView.toSelectedSticker(sticker));
            }
            item.invalidate();
        }
    }

    /**
     * The notification paths cast this to FrameWorkStickerListener, so it must be of that type or
     * null.
     */
    public final void setOnStickerOperationListener(StickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }
}
