/*
 * Pairs a StitchImageView, which is the binding root, with an ImageView reached through the same
 * binding. No lookup happens here, so the constructor's caller supplies both views already
 * resolved.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import unnamed.StitchImageView;

public final class ViewStitchWorkImageBinding implements ViewBinding {
    public final StitchImageView stitchView;
    public final ImageView imageView;

    public ViewStitchWorkImageBinding(StitchImageView stitchView, ImageView imageView) {
        this.stitchView = stitchView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return stitchView;
    }
}
