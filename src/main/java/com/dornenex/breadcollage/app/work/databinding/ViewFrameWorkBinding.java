/*
 * Holds the two views of the frame editing layout, with the FrameWorkView as the root returned by
 * getRoot. The StickerParentView is kept alongside it for direct access.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.app.work.FrameWorkView;

import sdks.sticker.StickerParentView;

public final class ViewFrameWorkBinding implements ViewBinding {
    public final FrameWorkView frameWorkView;
    public final StickerParentView stickerParentView;

    public ViewFrameWorkBinding(FrameWorkView frameWorkView, StickerParentView stickerParentView) {
        this.frameWorkView = frameWorkView;
        this.stickerParentView = stickerParentView;
    }

    @Override
    public final View getRoot() {
        return frameWorkView;
    }
}
