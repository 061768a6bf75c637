/*
 * Gives the Grid1 editor typed views from activity_grid1_work; inflate is the only way to build
 * one, since the constructor is private. The constructor looks up each view in field order through
 * find, which throws at the first missing id, so a half-filled binding is never returned. The
 * three tabs are read from text_done, text_start and text_desc.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.FrameWorkView;

/**
 * Binding of the Grid1 editor's layout (activity_grid1_work). The root is also the layout the
 * window insets pad (rootLayout). The three panel tabs open pages 0, 1 and 2.
 */
public final class ActivityGrid1WorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final Space statusBarSpace;
    public final ImageView btnBack;
    public final TextView btnSave;
    public final FrameLayout workArea;
    public final FrameWorkView frameWorkView;
    public final View overlay;
    /** The slider bar above the panel. */
    public final ComposeView actionBar;
    /** The panels' nav host. */
    public final FragmentContainerView bottomPanel;
    public final TextView imageTab;
    public final TextView stickerTab;
    public final TextView textTab;
    public final Space navigationBarSpace;
    /** The saving, saved and exit-confirmation dialogs. */
    public final ComposeView composeDialogs;

    private ActivityGrid1WorkBinding(ConstraintLayout root) {
        this.root = root;
        this.rootLayout = root;
        // Lookups run in field order. For example, if btn_back is missing, statusBarSpace is found
        // first and the exception names btn_back.
        this.statusBarSpace = find(root, R.id.status_bar_space);
        this.btnBack = find(root, R.id.btn_back);
        this.btnSave = find(root, R.id.btn_save);
        this.workArea = find(root, R.id.work_area);
        // The work_view id is bound to frameWorkView, so that view must be a FrameWorkView.
        this.frameWorkView = find(root, R.id.work_view);
        this.overlay = find(root, R.id.overlay);
        this.actionBar = find(root, R.id.action_bar);
        this.bottomPanel = find(root, R.id.bottom_panel);
        this.imageTab = find(root, R.id.text_done);
        this.stickerTab = find(root, R.id.text_start);
        this.textTab = find(root, R.id.text_desc);
        this.navigationBarSpace = find(root, R.id.navigation_bar_space);
        this.composeDialogs = find(root, R.id.compose_dialogs);
    }

    public static ActivityGrid1WorkBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no attach; the cast requires a ConstraintLayout root.
        return new ActivityGrid1WorkBinding((ConstraintLayout) inflater.inflate(R.layout.activity_grid1_work, null, false));
    }

    // A missing view fails with the resource name of its id, as generated bindings do.
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The unchecked cast is resolved by the field the result is assigned to. A type mismatch
        // therefore throws ClassCastException at that assignment in the constructor, not here.
        return (T) view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
