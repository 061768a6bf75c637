/*
 * Holds typed references to the Grid2 editor's views, handed in ready by Grid2WorkActivity, so
 * none of them is looked up or checked here. editTab, stickerTab and textTab are set from
 * textMiddle, textEnd and textStart, so each shares its TextView with the text field it came from.
 * viewNavigationBar is the only view this class finds itself, under root.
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

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;

/**
 * Binding of the Grid2 editor's layout (activity_grid2_work); Grid2WorkActivity looks the views up
 * and builds it. The three panel tabs are the middle, end and start texts, which open menus 0, 1
 * and 2: editTab, stickerTab and textTab name those same views.
 */
public final class ActivityGrid2WorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView textStart;
    public final TextView textMiddle;
    public final ImageView btnSave;
    public final TextView textEnd;
    public final ComposeView composeBottom;
    public final ComposeView composeTop;
    public final ImageView imageDecoration;
    public final FrameLayout workArea;
    public final FragmentContainerView fragmentContainer;
    public final View statusBarBackground;
    public final Space statusBarSpace;
    public final Grid2WorkView workView;
    public final TextView editTab;
    public final TextView stickerTab;
    public final TextView textTab;
    /** Spacer under the bottom panel that takes the navigation bar's height. */
    public final Space viewNavigationBar;

    public ActivityGrid2WorkBinding(ConstraintLayout root, ImageView btnBack, TextView textStart, TextView textMiddle,
            ImageView btnSave, TextView textEnd, ComposeView composeBottom, ComposeView composeTop,
            ImageView imageDecoration, FrameLayout workArea, FragmentContainerView fragmentContainer,
            View statusBarBackground, Space statusBarSpace, Grid2WorkView workView) {
        this.root = root;
        this.btnBack = btnBack;
        this.textStart = textStart;
        this.textMiddle = textMiddle;
        this.btnSave = btnSave;
        this.textEnd = textEnd;
        this.composeBottom = composeBottom;
        this.composeTop = composeTop;
        this.imageDecoration = imageDecoration;
        this.workArea = workArea;
        this.fragmentContainer = fragmentContainer;
        this.statusBarBackground = statusBarBackground;
        this.statusBarSpace = statusBarSpace;
        this.workView = workView;
        // No new views: each tab field is the same object as the text field it is read from.
        this.editTab = textMiddle;
        this.stickerTab = textEnd;
        this.textTab = textStart;
        // Found with findViewById under root; it is null when the layout has no
        // view_navigation_bar, since no check follows.
        this.viewNavigationBar = root.findViewById(com.dornenex.breadcollage.R.id.view_navigation_bar);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
