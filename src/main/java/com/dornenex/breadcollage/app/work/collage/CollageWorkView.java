package com.dornenex.breadcollage.app.work.collage;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.databinding.ViewCollageWorkBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sdks.collage.PuzzleView;
import sdks.sticker.StickerParentView;

import unnamed.ActivityResultData;
import unnamed.ClosedSymbol;
import unnamed.CollageItem;
import unnamed.CollageState;
import unnamed.CollageStickerSyncKt;
import kotlin.collections.CollectionsKt;
import unnamed.DimensionUtils;
import unnamed.PlaceholderImage;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.collections.EmptyList;
import unnamed.ImagePosition;
import unnamed.ImageSource2;
import unnamed.EncoderConfig;
import unnamed.PuzzleLayoutFactoryKt;
import unnamed.PuzzlePiece;
import unnamed.PuzzlePieceData;
import unnamed.ResourceCloser;
import unnamed.WorkViewRefresher;
import unnamed.StickerDrawView;
import unnamed.StickerDrawable;
import unnamed.StickerIcon;
import unnamed.TaggedDispatcher;
import unnamed.TransformableDrawable;
import kotlin.Unit;
import unnamed.ViewLaunchKt;

/**
 * Hosts the puzzle (collage) view with a sticker layer over it, and reports edits through the
 * Function1 callbacks.
 */
@StabilityInferred(parameters = 0)
public final class CollageWorkView extends ConstraintLayout {
    public final ViewCollageWorkBinding binding;
    public Function1 onImageChange;
    public Function1 onStickerDelete;
    public Function1 onStickerSelected;
    public Function1 onStickerUpdate;
    /** Takes a picked photo (null for a cancelled pick) and the size to load it at. */
    public Function2 onImagePick;
    // Its type (CollageWorkController) exists nowhere and nothing in this version sets or reads it.
    public Object controller;
    public ResourceCloser puzzleListener;
    /** The collage on screen; null until the first state arrives. */
    public CollageState collageState;

    /**
     * Both child views are required. If either is missing, construction fails and names the
     * missing resource.
     */
    public CollageWorkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_collage_work, this);
        // i records which ID is being looked up, so the exception reports the view that was not
        // found.
        int i = R.id.puzzle_view;
        PuzzleView puzzleView = (PuzzleView) ViewBindings.findChildViewById(this, R.id.puzzle_view);
        if (puzzleView != null) {
            i = R.id.sticker_view;
            StickerParentView stickerParentView = (StickerParentView) ViewBindings.findChildViewById(this, R.id.sticker_view);
            if (stickerParentView != null) {
                this.binding = new ViewCollageWorkBinding(this, puzzleView, stickerParentView);
                puzzleView.setOnPieceSelectedListener(new ClosedSymbol(this, 2));
                // The icon numbers 1 to 3 are passed to StickerIcon together with the drawable, in
                // delete, flip, zoom order. Each icon is sized at 10 dp.
                StickerIcon deleteIcon = new StickerIcon(AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_delete), 1);
                deleteIcon.radius = DimensionUtils.dpToPx(context, 10);
                deleteIcon.iconEvent = new EncoderConfig(this, 3);
                StickerIcon flipHorizontallyIcon = new StickerIcon(AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_flip_horizontally), 2);
                flipHorizontallyIcon.radius = DimensionUtils.dpToPx(context, 10);
                flipHorizontallyIcon.iconEvent = new ClosedSymbol(stickerParentView, 7);
                StickerIcon zoomIcon = new StickerIcon(AppCompatResources.getDrawable(context, R.drawable.ic_frame_work_sticker_zoom), 3);
                zoomIcon.radius = DimensionUtils.dpToPx(context, 10);
                zoomIcon.iconEvent = new EncoderConfig(stickerParentView, 16);
                // Icons are installed as one list, in delete, flip, zoom order.
                stickerParentView.setIcons(CollectionsKt.listOf(deleteIcon, flipHorizontallyIcon, zoomIcon));
                stickerParentView.setOnStickerOperationListener(new TaggedDispatcher(this, 3));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Returns each piece's area and image bounds as fractions of the puzzle view size. For
     * example, a left edge of 270 in a view 1080 wide becomes 0.25.
     */
    public final List<ImagePosition> getImagePositions() {
        ViewCollageWorkBinding viewCollageWorkBinding = this.binding;
        int width = viewCollageWorkBinding.puzzleView.getWidth();
        PuzzleView puzzleView = viewCollageWorkBinding.puzzleView;
        int height = puzzleView.getHeight();
        // Before layout the size is 0, and dividing by it would give NaN or Infinity, so an empty
        // list is returned instead.
        if (width <= 0 || height <= 0) {
            return EmptyList.INSTANCE;
        }
        Iterable<PuzzlePiece> puzzlePieces = (Iterable) puzzleView.getPuzzlePieces();
        // The list is pre-sized to the piece count when known, otherwise to 10.
        ArrayList<ImagePosition> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(puzzlePieces, 10));
        for (PuzzlePiece pz : puzzlePieces) {
            RectF areaBounds = pz.layout.getBounds();
            RectF rectF = pz.mapBounds();
            list.add(new ImagePosition(pz.item.uri, new RectF(areaBounds.left / width, areaBounds.top / height, areaBounds.right / width, areaBounds.bottom / height), new RectF(rectF.left / width, rectF.top / height, rectF.right / width, rectF.bottom / height)));
        }
        return list;
    }

    /**
     * This getter returns the callback or null. It never throws.
     */
    public final Function1<CollageItem, Unit> getOnImageChange() {
        Function1<CollageItem, Unit> function1 = this.onImageChange;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<ImageSource2, Unit> getOnStickerDelete() {
        Function1<ImageSource2, Unit> function1 = this.onStickerDelete;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<PlaceholderImage, Unit> getOnStickerSelected() {
        Function1<PlaceholderImage, Unit> function1 = this.onStickerSelected;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<PlaceholderImage, Unit> getOnStickerUpdate() {
        Function1<PlaceholderImage, Unit> function1 = this.onStickerUpdate;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final void setOnImageChange(Function1<? super CollageItem, Unit> function1) {
        this.onImageChange = function1;
    }

    public final void setOnStickerDelete(Function1<? super ImageSource2, Unit> function1) {
        this.onStickerDelete = function1;
    }

    public final void setOnStickerSelected(Function1<? super PlaceholderImage, Unit> function1) {
        this.onStickerSelected = function1;
    }

    public final void setOnStickerUpdate(Function1<? super PlaceholderImage, Unit> function1) {
        this.onStickerUpdate = function1;
    }

    public final void setOnImagePick(Function2<? super Uri, ? super Size, Unit> function2) {
        this.onImagePick = function2;
    }

    /**
     * The picker's result for an image change: an OK result's first picked photo goes to
     * onImagePick with this view's size (null before layout); a cancelled or empty pick hands on
     * null, so the pending request is dropped.
     */
    public final void onImagePicked(int resultCode, Intent data) {
        List<Uri> uris = ActivityResultData.uris(new ActivityResult(resultCode, data));
        Function2 function2 = this.onImagePick;
        if (function2 != null) {
            function2.invoke(uris.isEmpty() ? null : uris.get(0), getWidth() > 0 && getHeight() > 0 ? new Size(getWidth(), getHeight()) : null);
        }
    }

    /**
     * Shows a collage state. Only what differs from the state on screen is redone: the proportions
     * when the ratio changes, the cells when the layout or the photo count changes (photos already
     * placed are refitted), the photos when they change (a replaced photo, a filter), each into its
     * cell in list order. The sticker layer follows the state's stickers (CollageStickerSync).
     */
    public final void setCollageState(CollageState state) {
        CollageState oldState = this.collageState;
        this.collageState = state;
        PuzzleView puzzleView = this.binding.puzzleView;
        int count = state.items.size();
        if (oldState == null || !oldState.rational.equals(state.rational)) {
            // The grid and the sticker layer over it take the canvas ratio, as large as it fits.
            String ratio = state.rational.getNumerator() + ":" + state.rational.getDenominator();
            ((ConstraintLayout.LayoutParams) puzzleView.getLayoutParams()).dimensionRatio = ratio;
            ((ConstraintLayout.LayoutParams) this.binding.stickerView.getLayoutParams()).dimensionRatio = ratio;
            puzzleView.requestLayout();
            this.binding.stickerView.requestLayout();
        }
        if (oldState == null || oldState.layoutIndex != state.layoutIndex || oldState.items.size() != count) {
            puzzleView.setPuzzleLayout(PuzzleLayoutFactoryKt.PuzzleLayoutFactory(count, state.layoutIndex));
        }
        if (oldState == null || !oldState.items.equals(state.items)) {
            puzzleView.pieces.clear();
            ArrayList<PuzzlePieceData> pieces = new ArrayList<>(count);
            for (CollageItem item : state.items) {
                pieces.add(new PuzzlePieceData(new BitmapDrawable(getResources(), item.displayBitmap), item.uri, item.bitmap, item.displayBitmap, item, null, null));
            }
            puzzleView.addPieces(pieces);
        }
        // The running sticker sync is cancelled; the new one starts from the views already there.
        if (this.puzzleListener != null) {
            this.puzzleListener.close();
        }
        this.puzzleListener = CollageStickerSyncKt.launchStickerSync(this, oldState, state);
    }

    /**
     * Marks the sticker view of [sticker] (matched by its container's identity) as the one being
     * handled; null clears the selection.
     */
    public final void setStickerSelected(PlaceholderImage sticker) {
        StickerParentView stickerView = this.binding.stickerView;
        if (sticker == null) {
            stickerView.clearHandlingItem();
            return;
        }
        for (int i = 0; i < stickerView.getChildCount(); i++) {
            View child = stickerView.getChildAt(i);
            if (child instanceof StickerDrawView && ((StickerDrawView) child).sticker.container == sticker.getContainer()) {
                stickerView.setHandlingItem((StickerDrawView) child);
                return;
            }
        }
    }

    /**
     * The change is deferred until the view is attached, so calling this before attach has no
     * effect until then.
     */
    public final void setShowOriginalBitmap(boolean z) {
        ViewLaunchKt.launch(this, new WorkViewRefresher(this, z, null, 0));
    }

    /**
     * Builds a PlaceholderImage with position and width as fractions of the sticker view, and alpha
     * scaled from 0–255 to 0–1. It returns null if the view has not been measured yet.
     */
    public final PlaceholderImage createStickerState(TransformableDrawable transformableDrawable) {
        PointF pointF = transformableDrawable.getMappedCenter();
        ViewCollageWorkBinding viewCollageWorkBinding = this.binding;
        float viewWidth = viewCollageWorkBinding.stickerView.getWidth();
        if (viewWidth <= 0.0f) {
            return null;
        }
        float viewHeight = viewCollageWorkBinding.stickerView.getHeight();
        if (viewHeight <= 0.0f) {
            return null;
        }
        // Width is normalised by the view width only. Height is not stored and follows from the
        // drawable's aspect ratio.
        return new PlaceholderImage(transformableDrawable.container, pointF.x / viewWidth, pointF.y / viewHeight, ((StickerDrawable) transformableDrawable).getAlpha() / 255.0f, transformableDrawable.getRotation(), transformableDrawable.getScaledWidth() / viewWidth, transformableDrawable.flippedHorizontally, transformableDrawable.flippedVertically, transformableDrawable.blendMode);
    }
}
