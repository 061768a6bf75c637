/*
 * Holds the collage work view together with the photo grid and sticker layer inside it. The
 * constructor only stores the references it receives, so any lookup or null check belongs to the
 * caller.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.app.work.collage.CollageWorkView;

import sdks.collage.PuzzleView;
import sdks.sticker.StickerParentView;

/**
 * Binding of layout view_collage_work, merged into CollageWorkView: the photo grid and the
 * sticker layer over it.
 */
public final class ViewCollageWorkBinding implements ViewBinding {
    public final CollageWorkView rootView;
    public final PuzzleView puzzleView;
    public final StickerParentView stickerView;

    public ViewCollageWorkBinding(CollageWorkView rootView, PuzzleView puzzleView, StickerParentView stickerView) {
        this.rootView = rootView;
        this.puzzleView = puzzleView;
        this.stickerView = stickerView;
    }

    @Override
    public final View getRoot() {
        // The root is the custom view itself, the host the children were merged into.
        return this.rootView;
    }
}
