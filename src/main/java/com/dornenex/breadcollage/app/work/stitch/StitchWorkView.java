/*
 * Hosts a stitched-image editor made of three child views: a scroll view, a ConstraintLayout of
 * image children, and a sticker layer, all looked up by id on every access. While a child is
 * dragged, it works out where the touch sits inside the visible scroll area and posts or cancels
 * StitchAutoScroll runnables on a main-thread Handler. It turns the sticker being handled into a
 * PlaceholderImage whose values are fractions of the sticker layer's size, and it reports edits
 * through listener fields the host assigns. layoutState gates the work: while it is null,
 * clearSelection, autoScrollForChild and updateStickerAlpha return without acting.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornenex.breadcollage.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sdks.sticker.StickerParentView;

import unnamed.AlphaUtils;
import unnamed.ClosedSymbol;
import unnamed.CodedException;
import unnamed.DimensionUtils;
import unnamed.ImageSource2;
import unnamed.EncoderConfig;
import unnamed.PlaceholderImage;
import unnamed.ResourceCloser;
import unnamed.StickerDrawView;
import unnamed.StickerDrawable;
import unnamed.StickerIcon;
import unnamed.StitchAutoScroll;
import unnamed.StitchImageView;
import unnamed.StitchItem;
import unnamed.StitchOrientation;
import unnamed.StitchWorkEntity;
import unnamed.TaggedDispatcher;
import unnamed.TransformableDrawable;
import unnamed.UnitValue;
import unnamed.ViewLaunchKt;
import unnamed.ViewSuspendBlock;

@StabilityInferred(parameters = 0)
public final class StitchWorkView extends ConstraintLayout {
    /**
     * Listener fields are stored as raw function types. The typed getters below return them
     * unchanged, or null when unset.
     */
    public Function1 onStickerDelete;
    public Function1 onImageChange;
    public Function2 onImageSwap;
    /**
     * stopAutoScroll removes every callback and message on this Handler, so any other work posted
     * to it would be cancelled along with the scroll.
     */
    public final Handler handler;
    /**
     * Edge zone width in pixels, from dpToPx(64). A drag point inside this distance of either
     * visible edge starts auto scrolling.
     */
    public final float edgeThreshold;
    /**
     * The int cast drops the fractional part of the converted size.
     */
    public final int borderWidth;
    /**
     * Non-null while an auto-scroll runnable is active. New runnables are posted only when this is
     * null, so repeated move events in the same edge zone never stack runnables.
     */
    public Runnable pendingScroll;
    /**
     * Null until the host assigns a state. Its orientation decides which axis autoScrollForChild
     * measures along.
     */
    public StitchWorkEntity layoutState;
    public Function1 onStickerUpdate;
    public Function1 onStickerSelected;
    public ResourceCloser resourceCloser;

    public StitchWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler(Looper.getMainLooper());
        this.edgeThreshold = DimensionUtils.dpToPx(context, 64);
        this.borderWidth = (int) DimensionUtils.dpToPx(context, 2);
    }

    /**
     * Static accessors that give outside code access to the private id lookups.
     */
    public static final ConstraintLayout layoutImagesOf(StitchWorkView view) {
        return view.getLayoutImages();
    }

    public static final View scrollViewOf(StitchWorkView view) {
        return view.getScrollView();
    }

    public static final StickerParentView viewStickerOf(StitchWorkView view) {
        return view.getViewSticker();
    }

    /**
     * There is no caching, so every call searches the view tree again. It throws
     * IllegalStateException when the child with this id is absent.
     */
    private final ConstraintLayout getLayoutImages() {
        View view = this.findViewById(R.id.layout_images);
        if (view == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ConstraintLayout) view;
    }

    private final View getScrollView() {
        View view = this.findViewById(R.id.scroll_view);
        if (view == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return view;
    }

    private final StickerParentView getViewSticker() {
        View view = this.findViewById(R.id.view_sticker);
        if (view == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (StickerParentView) view;
    }

    public final void clearSelection() {
        StitchWorkEntity state = this.layoutState;
        if (state == null) {
            return;
        }
        // The handled sticker is cleared only after layoutState has been set.
        this.getViewSticker().clearHandlingItem();
    }

    // Starts or stops auto scrolling depending on how close the dragged point is to the visible edges.
    public final void autoScrollForChild(StitchImageView child, float x, float y) {
        // Without a state or an orientation there is no axis to measure, so the drag is ignored.
        StitchWorkEntity state = this.layoutState;
        StitchOrientation orientation = state != null ? state.orientation : null;
        if (orientation == null) {
            return;
        }
        // offset adds up the sizes of the children before the dragged one, then adds the touch
        // coordinate inside it, giving the touch position within the content. Example: heights 500
        // and 400 precede the child, y is 120 and scrollY is 900, so offset is 1020 and position
        // is 120. With a threshold of 168, that falls in the start zone.
        float offset = 0.0f;
        int i = 0;
        Handler handler = this.handler;
        float threshold = this.edgeThreshold;
        float position;
        View childView;
        // Vertical measures along Y with heights, horizontal along X with widths.
        switch (orientation) {
            case Vertical: {
                float scrollY = this.getScrollView().getScrollY();
                int childCount = this.getLayoutImages().getChildCount();
                // If child is not among the children, offset ends as the total size of all
                // children and the touch coordinate is never added.
                for (; i < childCount; ++i) {
                    childView = this.getLayoutImages().getChildAt(i);
                    if (childView == child) {
                        offset += y;
                        break;
                    }
                    offset += ((float) childView.getHeight());
                }
                position = offset - scrollY;
                // Start edge, where position is at most the threshold from the top: mode 0. The
                // end edge is measured against the scroll view's own height: mode 1.
                if (position <= threshold) {
                    // A runnable that is already pending is kept, even one started for the other
                    // edge. It is cleared only when the middle band is reached and stopAutoScroll
                    // runs.
                    if (this.pendingScroll == null) {
                        this.stopAutoScroll();
                        this.pendingScroll = new StitchAutoScroll(this, 0);
                        handler.post(this.pendingScroll);
                    }
                } else if (position >= this.getScrollView().getHeight() - threshold) {
                    if (this.pendingScroll == null) {
                        this.stopAutoScroll();
                        this.pendingScroll = new StitchAutoScroll(this, 1);
                        handler.post(this.pendingScroll);
                    }
                } else {
                    // The middle band, away from both edges, cancels any scrolling in progress.
                    this.stopAutoScroll();
                }
                break;
            }
            // Same logic along X, using widths and scrollX, with modes 2 and 3 for the start and
            // end edges.
            case Horizontal: {
                float scrollX = this.getScrollView().getScrollX();
                int childCount = this.getLayoutImages().getChildCount();
                for (; i < childCount; ++i) {
                    childView = this.getLayoutImages().getChildAt(i);
                    if (childView == child) {
                        offset += x;
                        break;
                    }
                    offset += ((float) childView.getWidth());
                }
                position = offset - scrollX;
                if (position <= threshold) {
                    if (this.pendingScroll == null) {
                        this.stopAutoScroll();
                        this.pendingScroll = new StitchAutoScroll(this, 2);
                        handler.post(this.pendingScroll);
                    }
                } else if (position >= this.getScrollView().getWidth() - threshold) {
                    if (this.pendingScroll == null) {
                        this.stopAutoScroll();
                        this.pendingScroll = new StitchAutoScroll(this, 3);
                        handler.post(this.pendingScroll);
                    }
                } else {
                    this.stopAutoScroll();
                }
                break;
            }
            default: {
                throw new CodedException(false);
            }

        }
    }

    public final void stopAutoScroll() {
        // Passing null removes all pending callbacks and messages for this Handler. Resetting
        // pendingScroll lets the next edge hit post again.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingScroll = null;
    }

    /**
     * Each getter returns the stored listener, or null when none has been assigned.
     */
    public final Function1<StitchItem, UnitValue> getOnImageChange() {
        Function1 listener = this.onImageChange;
        if (listener != null) {
            return listener;
        }
        return null;
    }

    public final Function2<StitchItem, StitchItem, UnitValue> getOnImageSwap() {
        Function2 listener = this.onImageSwap;
        if (listener != null) {
            return listener;
        }
        return null;
    }

    public final Function1<ImageSource2, UnitValue> getOnStickerDelete() {
        Function1 listener = this.onStickerDelete;
        if (listener != null) {
            return listener;
        }
        return null;
    }

    public final Function1<PlaceholderImage, UnitValue> getOnStickerSelected() {
        Function1 listener = this.onStickerSelected;
        if (listener != null) {
            return listener;
        }
        return null;
    }

    public final Function1<PlaceholderImage, UnitValue> getOnStickerUpdate() {
        Function1 listener = this.onStickerUpdate;
        if (listener != null) {
            return listener;
        }
        return null;
    }

    /**
     * Installs three sticker handle icons, in list order delete, flip horizontally and zoom, each
     * with a 10dp radius and its own event handler. It also registers a TaggedDispatcher as the
     * sticker layer's operation listener. The first handler is bound to this view and the other
     * two to the sticker layer.
     */
    public static final void setupStickerIcons(StitchWorkView view) {
        StickerParentView viewSticker = view.getViewSticker();
        StickerIcon[] icons = {
                new StickerIcon(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_frame_work_sticker_delete), 1),
                new StickerIcon(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_frame_work_sticker_flip_horizontally), 2),
                new StickerIcon(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_frame_work_sticker_zoom), 3)
        };
        icons[0].radius = DimensionUtils.dpToPx(view.getContext(), 10);
        icons[0].iconEvent = new EncoderConfig(view, 13);
        icons[1].radius = DimensionUtils.dpToPx(view.getContext(), 10);
        icons[1].iconEvent = new ClosedSymbol(view.getViewSticker(), 7);
        icons[2].radius = DimensionUtils.dpToPx(view.getContext(), 10);
        icons[2].iconEvent = new EncoderConfig(view.getViewSticker(), 16);
        viewSticker.setIcons(CollectionsKt.listOf(icons));
        view.getViewSticker().setOnStickerOperationListener(new TaggedDispatcher(view, 13));
    }

    /**
     * Normalises the sticker into layer-relative values. Example: layer 1080x1920, center (270,
     * 480), alpha 204 and scaled width 540 give 0.25, 0.25, 0.8 and 0.5. It returns null before
     * layout, while the width or height is 0. The sticker must be a StickerDrawable, or the alpha
     * cast throws.
     */
    public final PlaceholderImage toStickerInfo(TransformableDrawable sticker) {
        PlaceholderImage info = null;
        PointF center = sticker.getMappedCenter();
        float width = this.getViewSticker().getWidth();
        if (width > 0.0f) {
            float height = this.getViewSticker().getHeight();
            if (height > 0.0f) {
                info = new PlaceholderImage(sticker.container, center.x / width, center.y / height, ((float) ((StickerDrawable) sticker).getAlpha()) / 255.0F, sticker.getRotation(), sticker.getScaledWidth() / width, sticker.flippedHorizontally, sticker.flippedVertically, sticker.blendMode);
            }
        }
        return info;
    }

    /**
     * alpha is a fraction that is scaled to 0..255 and rounded, so 0.8 becomes 204. Nothing
     * happens when no state is set or no sticker is being handled.
     */
    public final void updateStickerAlpha(float alpha) {
        StitchWorkEntity state = this.layoutState;
        if (state == null) {
            return;
        }
        StickerDrawView item = this.getViewSticker().getCurrentHandlingItem();
        if (item != null) {
            TransformableDrawable sticker = item.getSticker();
            ((StickerDrawable) sticker).setAlpha(AlphaUtils.roundToInt(alpha * 255));
            // Redraws the item so the new alpha shows immediately.
            item.invalidate();
            // The sticker is read again after the change, so the reported info carries the new
            // alpha. A null result, which happens before layout, skips the callback.
            PlaceholderImage info = this.toStickerInfo(item.getSticker());
            if (info != null) {
                // Invoked without a null check, so onStickerUpdate must be set before alpha
                // changes, or a NullPointerException follows.
                this.getOnStickerUpdate().invoke(info);
            }
        }
    }

    public final void setOnImageChange(Function1<? super StitchItem, UnitValue> listener) {
        this.onImageChange = listener;
    }

    public final void setOnImageSwap(Function2<? super StitchItem, ? super StitchItem, UnitValue> listener) {
        this.onImageSwap = listener;
    }

    public final void setOnStickerDelete(Function1<? super ImageSource2, UnitValue> listener) {
        this.onStickerDelete = listener;
    }

    public final void setOnStickerSelected(Function1<? super PlaceholderImage, UnitValue> listener) {
        this.onStickerSelected = listener;
    }

    public final void setOnStickerUpdate(Function1<? super PlaceholderImage, UnitValue> listener) {
        this.onStickerUpdate = listener;
    }

    public final void setShowOriginalBitmap(boolean showOriginalBitmap) {
        // The flag is handed to ViewSuspendBlock through ViewLaunchKt.launch, bound to this view;
        // the switching work is done inside that block.
        ViewLaunchKt.launch(this, new ViewSuspendBlock(this, showOriginalBitmap, null, 2));
    }
}
