/*
 * A FrameLayout that holds one full-size StickerDrawView child per sticker and tracks at most one
 * selected ("handling") child in currentHandlingItem. Stickers enter through addSticker, which
 * defers attachSticker until layout so the sticker's matrix is placed against the parent's real
 * size. attachSticker translates, rotates, scales and flips that matrix, adds the child, and can
 * select it. Selection changes set each item's handling flag and notify the optional
 * OnStickerOperationListener when the tracked item changes. handleItemTouch selects at once or
 * after a delay, depending on selectionMode, and updateEraser sizes an overlay child from the
 * selected item or the first drawable one.
 */
package sdks.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function1;

import unnamed.EraserOverlayView;
import unnamed.TransformableDrawable;
import unnamed.StickerDrawable;
import unnamed.DispatchRunnable3;
import unnamed.StickerDrawView;
import unnamed.StickerViewTask;
import unnamed.OnStickerOperationListener;
import unnamed.StickerIcon;
import unnamed.FilterLambda;
import unnamed.TouchSlopHelper;
import unnamed.DispatchFunction;

public final class StickerParentView extends FrameLayout {

    // ── Constants ─────────────────────────────────────────────────────────────

    public static final int MODE_NONE = 0;

    /** Delay before a pending item is selected in selection mode 1. */
    private static final long TAP_DELAY_MS = 150L;

    // ── State ─────────────────────────────────────────────────────────────────

    public OnStickerOperationListener onStickerOperationListener;
    /**
     * setCurrentHandlingItem writes this field directly, without touching handling flags or the
     * listener, unlike setHandlingItem and clearHandlingItem.
     */
    public StickerDrawView currentHandlingItem;

    /** Holds the item waiting for selection in selection modes 1 and 2. */
    public WeakReference<StickerDrawView> pendingItemRef;

    /**
     * Created on the first updateEraser call with show true, then reused on later calls.
     */
    public EraserOverlayView eraserView;
    /**
     * 0 selects on touch, 1 after TAP_DELAY_MS, and 2 after the system tap timeout; any other
     * value makes a non-forced handleItemTouch throw.
     */
    public int selectionMode;
    /**
     * setIcons replaces the contents in place, and both getters return this same list, not a copy.
     */
    public final ArrayList<StickerIcon> icons = new ArrayList<>();
    /**
     * Posted by handleItemTouch in mode 1. It is one fixed instance so that removeCallbacks in
     * clearHandlingItem and in forced selection can find it.
     */
    public final StickerViewTask tapRunnable = new StickerViewTask(this, 0);
    /**
     * Built from the system's scaled touch slop; attachSticker gives this same helper to every
     * child through stickerState.
     */
    public final TouchSlopHelper touchHelper;
    /**
     * When true, onSizeChanged moves and rescales the children in proportion to the new size.
     */
    public boolean maintainSizeOnSizeChanged;
    /**
     * Starts at -1; this class only stores and returns the value.
     */
    public int borderColor;
    /**
     * Allocated once and returned as is; no code in this class writes to it.
     */
    public final Rect visibleStickerRegion;
    /**
     * Lazy, so the runnable is built on first use. Because Lazy returns the same instance each
     * time, removeCallbacks in updateEraser can cancel a posted copy.
     */
    public final Lazy hideEraserRunnable;

    public StickerParentView(Context context, AttributeSet set) {
        super(context, set);
        touchHelper = new TouchSlopHelper(ViewConfiguration.get(context).getScaledTouchSlop());
        maintainSizeOnSizeChanged = true;
        borderColor = -1;
        visibleStickerRegion = new Rect();
        FilterLambda initializer = new FilterLambda(this, 13);
        hideEraserRunnable = LazyKt.lazy(initializer);
    }

    // ── Add Stickers ──────────────────────────────────────────────────────────

    /**
     * Attach a StickerDrawable to the parent view.
     *
     * @param sticker The sticker to display.
     * @param x X as a fraction of view width where 0.0 = left 1.0 = right.
     * @param y Y as a fraction of view height where 0.0 = top 1.0 = bottom.
     * @param angle Initial rotation angle in degrees.
     * @param width Scale of the sticker:
     *   - 0: fit the sticker inside the parent view while preserving aspect ratio,
     *     then shrink to 50 % of that size.
     *   - otherwise: the sticker width as a fraction of the parent view width.
     */
    public static final void attachSticker(StickerParentView parent, StickerDrawable sticker, float x, float y,
            float angle, float width, boolean isFlipX, boolean isFlipY, boolean isApplyDrawFlag,
            Function1<? super StickerDrawView, ?> onDone) {
        // The sticker's own matrix is changed in place, so attaching a sticker whose matrix
        // already holds transforms adds to them.
        Matrix matrix = sticker.matrix;
        float half = 2;
        // This centers the sticker's current scaled size on (x·width, y·height). For example, a
        // 1000×800 parent, x=0.5, y=0.25 and a 200×100 scaled size give a shift of (400, 150).
        matrix.postTranslate(
                parent.getWidth() * x - sticker.getScaledWidth() / half,
                parent.getHeight() * y - sticker.getScale(matrix) * sticker.drawable.getIntrinsicHeight() / half
        );
        PointF centerPoint = new PointF(parent.getWidth() * x, parent.getHeight() * y);
        // Rotation, scaling and both flips all pivot on this point, so the sticker stays centered
        // on it.
        matrix.postRotate(angle, centerPoint.x, centerPoint.y);
        // For width 0: a 1000×800 parent and a 400×400 drawable give scales 2.5 and 2.0. The
        // smaller, 2.0, is halved to 1.0, so the sticker fills half the tighter dimension.
        if (width == 0.0F) {
            float scaleX = (float) parent.getWidth() / sticker.drawable.getIntrinsicWidth();
            float scaleY = (float) parent.getHeight() / sticker.drawable.getIntrinsicHeight();
            float defaultScale = (scaleX > scaleY ? scaleY : scaleX) / half;
            matrix.postScale(defaultScale, defaultScale, centerPoint.x, centerPoint.y);
        } else {
            // Starting from an unscaled matrix, a parent width of 1000, width 0.3 and an intrinsic
            // width of 150 give scale 2.0, a 300 px wide sticker.
            float scale = parent.getWidth() * width / sticker.drawable.getIntrinsicWidth();
            matrix.postScale(scale, scale, centerPoint.x, centerPoint.y);
        }
        // Each flip sets the sticker's matching flag as well as mirroring the matrix about the
        // center.
        if (isFlipX) {
            sticker.flippedHorizontally = true;
            matrix.postScale(1.0F, -1.0F, centerPoint.x, centerPoint.y);
        }
        if (isFlipY) {
            sticker.flippedVertically = true;
            matrix.postScale(-1.0F, 1.0F, centerPoint.x, centerPoint.y);
        }

        StickerDrawView item = new StickerDrawView(parent.getContext());
        // The child is linked to this parent and shares the parent's touch helper.
        item.parentView = parent;
        item.setSticker(sticker);
        item.stickerState = parent.touchHelper;

        // -1 is MATCH_PARENT, so every sticker child covers the whole parent and draws through its
        // own matrix.
        parent.addView(item, new FrameLayout.LayoutParams(-1, -1));

        // This is the same deselect-then-select sequence as setHandlingItem, inlined here. The
        // listener receives the sticker passed in.
        if (isApplyDrawFlag) {
            StickerDrawView current = parent.currentHandlingItem;
            if (current != null) {
                current.setHandling(false);
                parent.currentHandlingItem = null;
                OnStickerOperationListener listener = parent.onStickerOperationListener;
                if (listener != null) {
                    current.getSticker();
                    listener.clearSelection();
                }
                current.invalidate();
            }
            item.setHandling(true);
            parent.currentHandlingItem = item;
            OnStickerOperationListener listener = parent.onStickerOperationListener;
            if (listener != null) {
                listener.selectSticker(sticker);
            }
        }

        // onDone runs after the child is added and any selection is applied, so it receives an
        // attached item.
        if (onDone != null) {
            onDone.invoke(item);
        }
        parent.invalidate();
    }

    /**
     * Calls {@link #addSticker} without a callback; bit 4 of {@code defaultsMask} puts y at 0.5.
     */
    public static void addStickerWithDefaults(StickerParentView view, StickerDrawable sticker, float x, float y,
            float angle, float width, boolean isFlipX, boolean isFlipY, boolean isApplyDrawFlag, int defaultsMask) {
        // Only bit 4 is read, and x keeps its passed value. Going through addSticker means this
        // call also waits for layout.
        view.addSticker(sticker, x, (defaultsMask & 4) != 0 ? 0.5F : y, angle, width, isFlipX, isFlipY,
                isApplyDrawFlag, null);
    }

    /**
     * Returns null when no item is selected.
     */
    private final TransformableDrawable getHandlingSticker() {
        StickerDrawView item = this.currentHandlingItem;
        if (item != null) {
            return item.getSticker();
        }
        return null;
    }

    private final Runnable getHideEraserRunnable() {
        return (Runnable) hideEraserRunnable.getValue();
    }

    // ── Eraser ────────────────────────────────────────────────────────────────

    /**
     * Shows or hides the eraser overlay; bits 2 and 4 of {@code defaultsMask} reset the
     * position to -1.
     */
    public static void updateEraser(StickerParentView view, boolean show, float showX, float showY,
            int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            showX = -1.0F;
        }
        if ((defaultsMask & 4) != 0) {
            showY = -1.0F;
        }
        // Any hide posted with this runnable is cancelled first, on both show and hide calls.
        view.removeCallbacks(view.getHideEraserRunnable());
        if (show) {
            // The overlay is added as a full-size child after the existing stickers, so it is
            // drawn above them when first created.
            if (view.eraserView == null) {
                EraserOverlayView overlay = new EraserOverlayView(view.getContext());
                view.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
                view.eraserView = overlay;
            }
            StickerDrawView item = view.currentHandlingItem;
            if (item == null) {
                // Fall back to the first child that can be drawn on
                Sequence candidates = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(view),
                        StickerDrawView.class);
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    StickerDrawView candidate = (StickerDrawView) iterator.next();
                    if (candidate.getCanDraw()) {
                        item = candidate;
                        break;
                    }
                }
                // With no selection and no drawable child, the overlay stays created but its
                // position and stroke sizes are not updated.
                if (item == null) {
                    return;
                }
            }
            EraserOverlayView eraser = view.eraserView;
            if (eraser != null) {
                eraser.setShowX(showX);
            }
            eraser = view.eraserView;
            if (eraser != null) {
                eraser.setShowY(showY);
            }
            eraser = view.eraserView;
            if (eraser != null) {
                float drawWidth = item.getDrawWidth();
                TransformableDrawable sticker = item.getSticker();
                // The stroke width is the item's draw width times the sticker's current matrix
                // scale; for example, 20 at scale 1.5 gives 30.
                float strokeWidth = sticker.getScale(sticker.matrix) * drawWidth;
                float eraserHardnessPercent = item.getEraserHardnessPercent();
                eraser.strokePaint.setStrokeWidth(strokeWidth);
                // The edge stroke is a fifth of the stroke scaled by (1 - hardness). With stroke
                // 30 and hardness 0.4 it is 0.6 × 6 = 3.6, and hardness 1 gives 0.
                eraser.edgePaint.setStrokeWidth((1.0F - eraserHardnessPercent) * (strokeWidth / 5));
                eraser.invalidate();
            }
        } else if (view.eraserView != null) {
            // Hiding runs the runnable immediately instead of posting it.
            view.getHideEraserRunnable().run();
        }
    }

    /**
     * Attach the sticker once the view is laid out, optionally selecting it.
     */
    public final void addSticker(StickerDrawable sticker, float x, float y, float angle, float width,
            boolean isFlipX, boolean isFlipY, boolean isApplyDrawFlag,
            Function1<? super StickerDrawView, ?> onDone) {
        // Before layout, getWidth and getHeight are 0, so every scale in attachSticker would be 0.
        // The attach is therefore posted to the view's message queue instead.
        if (isLaidOut()) {
            attachSticker(this, sticker, x, y, angle, width, isFlipX, isFlipY, isApplyDrawFlag, onDone);
            return;
        }
        post(() -> attachSticker(this, sticker, x, y, angle, width, isFlipX, isFlipY, isApplyDrawFlag, onDone));
    }

    /**
     * Moves the item to the last child index.
     */
    public final void bringItemToFront(StickerDrawView view) {
        // An item that is already last is left alone. super.removeView skips this class's
        // removeView override, so a simple reorder keeps the selection.
        if (indexOfChild(view) == getChildCount() - 1) {
            return;
        }
        super.removeView(view);
        addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Moves the item to child index 0.
     */
    public final void sendItemToBack(StickerDrawView view) {
        if (indexOfChild(view) == 0) {
            return;
        }
        // Index 0 is drawn first, beneath every other child; super.removeView is used for the same
        // reason as in bringItemToFront.
        super.removeView(view);
        addView(view, 0, new FrameLayout.LayoutParams(-1, -1));
    }

    // ── Selection management ──────────────────────────────────────────────────

    public final void clearHandlingItem() {
        StickerDrawView current = this.currentHandlingItem;
        if (current != null) {
            current.setHandling(false);
            this.currentHandlingItem = null;
            OnStickerOperationListener listener = this.onStickerOperationListener;
            if (listener != null) {
                current.getSticker();
                listener.clearSelection();
            }
            current.invalidate();
        }
        // Clearing pendingItemRef and cancelling tapRunnable stops a mode 1 delayed selection from
        // running.
        if (pendingItemRef != null) {
            pendingItemRef = null;
            removeCallbacks(tapRunnable);
        }
    }

    public final void setHandlingItem(StickerDrawView view) {
        StickerDrawView current = this.currentHandlingItem;
        // Selecting the current item again returns early, so the listener is not notified twice.
        if (view == current) {
            return;
        }
        // The old item is deselected and reported as cleared before the new one is selected, so
        // the listener sees clear, then select.
        if (current != null) {
            current.setHandling(false);
            this.currentHandlingItem = null;
            OnStickerOperationListener listener = this.onStickerOperationListener;
            if (listener != null) {
                current.getSticker();
                listener.clearSelection();
            }
            current.invalidate();
        }
        view.setHandling(true);
        this.currentHandlingItem = view;
        OnStickerOperationListener listener = this.onStickerOperationListener;
        if (listener != null) {
            listener.selectSticker(view.getSticker());
        }
        view.invalidate();
    }

    // ── Public properties ─────────────────────────────────────────────────────

    public final int getBorderColor() {
        return borderColor;
    }

    public final StickerDrawView getCurrentHandlingItem() {
        return currentHandlingItem;
    }

    public final TransformableDrawable getCurrentSticker() {
        return getHandlingSticker();
    }

    public final boolean getHasAnyAnimation() {
        for (TransformableDrawable sticker : getStickers()) {
            if (sticker instanceof StickerDrawable) {
                ((StickerDrawable) sticker).getClass();
            }
        }
        return false;
    }

    public final List<StickerIcon> getIcons() {
        return icons;
    }

    public final List<StickerIcon> getIcons$library_sticker_release() {
        return icons;
    }

    public final boolean getMaintainSizeOnSizeChanged() {
        return maintainSizeOnSizeChanged;
    }

    public final OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public final int getSelectionMode() {
        return selectionMode;
    }

    /** All stickers attached to this view, in child order. */
    public final List<TransformableDrawable> getStickers() {
        // Builds a new list from the current children on each call.
        Sequence children = ViewGroupKt.getChildren(this);
        DispatchFunction transform = new DispatchFunction(18);
        Sequence stickers = SequencesKt.map(children, transform);
        DispatchFunction predicate = new DispatchFunction(11);
        return SequencesKt.toList(SequencesKt.filterNot(stickers, predicate));
    }

    public final Rect getVisibleStickerRegion() {
        return visibleStickerRegion;
    }

    // ── Touch Event ───────────────────────────────────────────────────────────

    public final boolean handleItemTouch(StickerDrawView item, boolean shouldForceSelect) {
        // Returns true only when the item is selected immediately; the delayed modes return false.
        StickerViewTask tapRunnable = this.tapRunnable;
        // A forced selection first cancels any mode 1 pending selection.
        if (shouldForceSelect) {
            removeCallbacks(tapRunnable);
            this.pendingItemRef = null;
            setHandlingItem(item);
            return true;
        }
        switch (this.selectionMode) {
            case 0:
                // Mode 0 recurses with force set, so it behaves exactly like shouldForceSelect.
                return handleItemTouch(item, true);
            case 1:
                // A pending item is recorded only if none is waiting or the earlier one has been
                // garbage-collected. Later touches within the delay are ignored, so the first
                // touched item is the one kept.
                if (pendingItemRef == null || pendingItemRef.get() == null) {
                    this.pendingItemRef = new WeakReference<>(item);
                    postDelayed(tapRunnable, TAP_DELAY_MS);
                }
                return false;
            case 2:
                if (pendingItemRef == null || pendingItemRef.get() == null) {
                    this.pendingItemRef = new WeakReference<>(item);
                    long timeout = ViewConfiguration.getTapTimeout();
                    // This uses the system tap timeout and a new runnable for each post, so
                    // removeCallbacks(tapRunnable) does not reach it.
                    postDelayed(new DispatchRunnable3(this, 5), timeout);
                }
                return false;
            default:
                throw new IllegalStateException("Unsupported mode " + this.selectionMode);
        }
    }

    public final void releaseHandlingItem(StickerDrawView view) {
        // An item not marked as handling is left untouched. The listener is told only when the
        // item was the tracked selection.
        if (view.getHandling()) {
            view.setHandling(false);
            if (currentHandlingItem == view) {
                currentHandlingItem = null;
                OnStickerOperationListener listener = this.onStickerOperationListener;
                if (listener != null) {
                    view.getSticker();
                    listener.clearSelection();
                }
            }
            view.invalidate();
        }
    }

    public final void setIcons(List<StickerIcon> newIcons) {
        ArrayList<StickerIcon> icons = this.icons;
        // Copies the list contents, so later changes to newIcons do not reach the view; the copy
        // is taken first, as newIcons may be this list (getIcons returns it).
        ArrayList<StickerIcon> copy = new ArrayList<>(newIcons);
        icons.clear();
        icons.addAll(copy);
    }

    // ── ViewGroup overrides ───────────────────────────────────────────────────

    /**
     * Keeps stickers at the same relative position and size when the view is resized.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This runs only for a real resize between two non-zero sizes, so the first layout from
        // 0×0 leaves stickers where attachSticker placed them.
        if (maintainSizeOnSizeChanged && w > 0 && h > 0 && oldw > 0 && oldh > 0 && (oldw != w || oldh != h)) {
            List<StickerDrawView> items = SequencesKt.toList(
                    SequencesKt.filterIsInstance(ViewGroupKt.getChildren(this), StickerDrawView.class));
            if (!items.isEmpty()) {
                for (StickerDrawView item : items) {
                    TransformableDrawable sticker = item.getSticker();
                    PointF center = sticker.getMappedCenter();
                    float x = center.x;
                    float y = center.y;
                    float scaledWidth = sticker.getScaledWidth();
                    float oldWidth = oldw;
                    float newWidth = w;
                    // Each center keeps its fractional position. For example, a center at (300,
                    // 200) in 600×400 resized to 900×800 moves to (450, 400).
                    float newX = x / oldWidth * newWidth;
                    float newY = y / oldh * h;
                    Matrix matrix = sticker.matrix;
                    matrix.postTranslate(newX - x, newY - y);
                    // This reduces to newWidth / oldWidth, so size follows the width change alone:
                    // 1.5 in the example above.
                    float scale = newWidth * (scaledWidth / oldWidth) / scaledWidth;
                    matrix.postScale(scale, scale, newX, newY);
                    item.invalidate();
                }
            }
        }
    }

    @Override
    public final void removeView(View view) {
        // Removing the selected item goes through clearHandlingItem, which notifies the listener
        // and cancels a mode 1 pending selection.
        super.removeView(view);
        if (view instanceof StickerDrawView) {
            if (view == currentHandlingItem) {
                clearHandlingItem();
            }
            if (onStickerOperationListener != null) {
                ((StickerDrawView) view).getSticker();
            }
            Drawable drawable = ((StickerDrawable) ((StickerDrawView) view).getSticker()).drawable;
        }
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setCurrentHandlingItem(StickerDrawView currentHandlingItem) {
        this.currentHandlingItem = currentHandlingItem;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every child follows the enabled state, the eraser overlay included.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public final void setMaintainSizeOnSizeChanged(boolean maintainSizeOnSizeChanged) {
        this.maintainSizeOnSizeChanged = maintainSizeOnSizeChanged;
    }

    public final void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    public final void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public static void getSelectionMode$annotations() {}

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts, so touch events are always offered to the child views.
        return false;
    }
}
