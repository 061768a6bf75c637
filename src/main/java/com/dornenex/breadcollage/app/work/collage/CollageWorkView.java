package com.dornenex.breadcollage.app.work.collage;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.databinding.ViewCollageWorkBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sdks.collage.PuzzleView;
import sdks.sticker.StickerParentView;

import unnamed.ClosedSymbol;
import unnamed.CollageItem;
import kotlin.collections.CollectionsKt;
import unnamed.DimensionUtils;
import unnamed.PlaceholderImage;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.collections.EmptyList;
import unnamed.ImagePosition;
import unnamed.ImageSource2;
import unnamed.EncoderConfig;
import unnamed.PuzzlePiece;
import unnamed.ResourceCloser;
import unnamed.WorkViewRefresher;
import unnamed.StickerDrawable;
import unnamed.StickerIcon;
import unnamed.TaggedDispatcher;
import unnamed.TransformableDrawable;
import unnamed.UnitValue;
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
    // Its type (CollageWorkController) exists nowhere and nothing in this version sets or reads it.
    public Object controller;
    public ResourceCloser puzzleListener;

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
    public final Function1<CollageItem, UnitValue> getOnImageChange() {
        Function1<CollageItem, UnitValue> function1 = this.onImageChange;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<ImageSource2, UnitValue> getOnStickerDelete() {
        Function1<ImageSource2, UnitValue> function1 = this.onStickerDelete;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<PlaceholderImage, UnitValue> getOnStickerSelected() {
        Function1<PlaceholderImage, UnitValue> function1 = this.onStickerSelected;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final Function1<PlaceholderImage, UnitValue> getOnStickerUpdate() {
        Function1<PlaceholderImage, UnitValue> function1 = this.onStickerUpdate;
        if (function1 != null) {
            return function1;
        }
        return null;
    }

    public final void setOnImageChange(Function1<? super CollageItem, UnitValue> function1) {
        this.onImageChange = function1;
    }

    public final void setOnStickerDelete(Function1<? super ImageSource2, UnitValue> function1) {
        this.onStickerDelete = function1;
    }

    public final void setOnStickerSelected(Function1<? super PlaceholderImage, UnitValue> function1) {
        this.onStickerSelected = function1;
    }

    public final void setOnStickerUpdate(Function1<? super PlaceholderImage, UnitValue> function1) {
        this.onStickerUpdate = function1;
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
