/*
 * Holds typed references to the frame editor's views for FrameWorkActivity, which finds them and
 * passes them to the constructor. This binding does not check those views for null itself.
 * imageTab, stickerTab and textTab are set from tvDone, tvTitle and tvDesc, so code using either
 * name acts on the same TextView. viewNavigationBar is the only view looked up here, under root,
 * after the other fields are set.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.app.work.FrameWorkView;

/**
 * Binding of the frame editor's layout (activity_frame_work); FrameWorkActivity looks the views up
 * and builds it. The three panel tabs are the done, start and desc texts, which open pages 0, 1 and
 * 2: imageTab, stickerTab and textTab name those same views.
 */
public final class ActivityFrameWorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivLeft;
    public final TextView tvTitle;
    public final TextView tvDone;
    public final ImageView ivRight;
    public final TextView tvDesc;
    public final ComposeView composeTemplate;
    public final ComposeView composeDelete;
    public final ImageView ivGuide;
    public final FrameLayout flLoading;
    public final FragmentContainerView emptyListContainer;
    public final View divider;
    public final Space space;
    public final FrameWorkView frameWorkView;
    public final TextView imageTab;
    public final TextView stickerTab;
    public final TextView textTab;
    /** Spacer under the bottom panel that takes the navigation bar's height. */
    public final Space viewNavigationBar;

    public ActivityFrameWorkBinding(ConstraintLayout root, ImageView ivLeft, TextView tvTitle, TextView tvDone,
            ImageView ivRight, TextView tvDesc, ComposeView composeTemplate, ComposeView composeDelete,
            ImageView ivGuide, FrameLayout flLoading, FragmentContainerView emptyListContainer, View divider,
            Space space, FrameWorkView frameWorkView) {
        this.root = root;
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
        this.tvDone = tvDone;
        this.ivRight = ivRight;
        this.tvDesc = tvDesc;
        this.composeTemplate = composeTemplate;
        this.composeDelete = composeDelete;
        this.ivGuide = ivGuide;
        this.flLoading = flLoading;
        this.emptyListContainer = emptyListContainer;
        this.divider = divider;
        this.space = space;
        this.frameWorkView = frameWorkView;
        // These assignments reuse the passed views rather than finding new ones, so, for example,
        // imageTab and tvDone are one object.
        this.imageTab = tvDone;
        this.stickerTab = tvTitle;
        this.textTab = tvDesc;
        // findViewById returns null when no view under root has view_navigation_bar. Unlike the
        // constructor's other fields, this one comes from the layout and not from the caller.
        this.viewNavigationBar = root.findViewById(com.dornenex.breadcollage.R.id.view_navigation_bar);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
