/*
 * Gives the scroll editor typed access to activity_scroll_work, built by inflating the layout or
 * by binding an existing root. bind looks up nine views in a fixed order and throws naming the
 * first missing id. The constructor then publishes both sticker layers under extra names.
 * itemsView and stickerParentFirst point to the same StickerParentView as frameStickerView, and
 * workView and stickerParentSecond to the same one as stickerView.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.otaliastudios.zoom.ZoomLayout;

import sdks.sticker.StickerParentView;

/**
 * Binding of activity_scroll_work. The two sticker layers are also read under the names other
 * callers use: the frame sticker layer is the first layer and the items view, the sticker layer
 * the second layer and the work view.
 */
public final class ActivityScrollWorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView topBar;
    public final ComposeView tabBar;
    public final StickerParentView frameStickerView;
    public final StickerParentView stickerView;
    public final ZoomLayout zoomLayout;
    public final ConstraintLayout zoomContent;
    public final ComposeView zoomControl;
    public final ComposeView workContent;
    public final ComposeView bottomContent;
    public final StickerParentView itemsView;
    public final StickerParentView workView;
    public final StickerParentView stickerParentFirst;
    public final StickerParentView stickerParentSecond;

    public ActivityScrollWorkBinding(ConstraintLayout root, ComposeView topBar, ComposeView tabBar,
            StickerParentView frameStickerView, StickerParentView stickerView, ZoomLayout zoomLayout,
            ConstraintLayout zoomContent, ComposeView zoomControl, ComposeView workContent,
            ComposeView bottomContent) {
        this.root = root;
        this.topBar = topBar;
        this.tabBar = tabBar;
        this.frameStickerView = frameStickerView;
        this.stickerView = stickerView;
        this.zoomLayout = zoomLayout;
        this.zoomContent = zoomContent;
        this.zoomControl = zoomControl;
        this.workContent = workContent;
        this.bottomContent = bottomContent;
        // Four extra references but no extra lookups, so a change made through itemsView shows
        // through frameStickerView as well.
        this.itemsView = frameStickerView;
        this.workView = stickerView;
        this.stickerParentFirst = frameStickerView;
        this.stickerParentSecond = stickerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityScrollWorkBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityScrollWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scroll_work, parent, false);
        // attachToParent true needs a non-null parent; the inflater itself never attaches, so bind
        // always receives the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScrollWorkBinding bind(View rootView) {
        // id always holds the view being looked up, so after a break it names the one that was
        // missing; the first is top_bar.
        int id = R.id.top_bar;
        // Each failed lookup breaks out of this labelled block to the throw below; reaching the
        // return means all nine views were found.
        missingId:
        {
            ComposeView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) break missingId;
            id = R.id.tab_bar;
            ComposeView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) break missingId;
            id = R.id.frame_sticker_view;
            StickerParentView frameStickerView = ViewBindings.findChildViewById(rootView, id);
            if (frameStickerView == null) break missingId;
            id = R.id.sticker_view;
            StickerParentView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) break missingId;
            id = R.id.zoom_layout;
            // The cast requires the view at zoom_layout to be the zoom library's ZoomLayout.
            ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLayout == null) break missingId;
            id = R.id.zoom_content;
            ConstraintLayout zoomContent = ViewBindings.findChildViewById(rootView, id);
            if (zoomContent == null) break missingId;
            id = R.id.zoom_control;
            ComposeView zoomControl = ViewBindings.findChildViewById(rootView, id);
            if (zoomControl == null) break missingId;
            id = R.id.work_content;
            ComposeView workContent = ViewBindings.findChildViewById(rootView, id);
            if (workContent == null) break missingId;
            id = R.id.bottom_content;
            ComposeView bottomContent = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent == null) break missingId;
            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityScrollWorkBinding((ConstraintLayout) rootView, topBar, tabBar, frameStickerView,
                    stickerView, zoomLayout, zoomContent, zoomControl, workContent, bottomContent);
        }
        // For example, if zoom_control is missing, the six earlier lookups succeed, id equals
        // R.id.zoom_control, and the message names its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
