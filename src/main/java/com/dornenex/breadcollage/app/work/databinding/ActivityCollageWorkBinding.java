/*
 * Gives the collage editor typed access to the views of activity_collage_work, built either by
 * inflating the layout or by binding an existing root. bind looks up each required view in a fixed
 * order and stops at the first one that is absent, so the message always names the earliest
 * missing id. The constructor also fills the tab fields from the undo, reset and redo views.
 * Setting text or listeners through one name therefore affects the same TextView seen through the
 * other.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;

/**
 * Binding of the collage editor's layout (activity_collage_work). The three panel tabs are the
 * undo, reset and redo texts, which open pages 0, 1 and 2: editTab, stickerTab and textTab name
 * those same views.
 */
public final class ActivityCollageWorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView exitButton;
    public final ImageView exportButton;
    public final TextView undoButton;
    public final TextView resetButton;
    public final TextView redoButton;
    public final FrameLayout workContainer;
    public final CollageWorkView workView;
    public final FragmentContainerView editorFragment;
    public final ComposeView menuRecyclerView;
    public final ComposeView menuLayout;
    public final TextView editTab;
    public final TextView stickerTab;
    public final TextView textTab;

    public ActivityCollageWorkBinding(ConstraintLayout root, ImageView exitButton, ImageView exportButton,
            TextView undoButton, TextView resetButton, TextView redoButton, FrameLayout workContainer,
            CollageWorkView workView, FragmentContainerView editorFragment, ComposeView menuRecyclerView,
            ComposeView menuLayout) {
        this.root = root;
        this.exitButton = exitButton;
        this.exportButton = exportButton;
        this.undoButton = undoButton;
        this.resetButton = resetButton;
        this.redoButton = redoButton;
        this.workContainer = workContainer;
        this.workView = workView;
        this.editorFragment = editorFragment;
        this.menuRecyclerView = menuRecyclerView;
        this.menuLayout = menuLayout;
        this.editTab = undoButton;
        this.stickerTab = resetButton;
        this.textTab = redoButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityCollageWorkBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityCollageWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching is done by hand afterwards, so
        // bind sees the same root either way. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collage_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollageWorkBinding bind(View rootView) {
        // id always holds the view being looked up, so after a break it names the one that was
        // missing; its first value is exit_button.
        int id = R.id.exit_button;
        // Each failed lookup breaks out of this labelled block to the throw below. Reaching the
        // return means all ten views were found.
        missingId:
        {
            // findChildViewById searches below rootView but not rootView itself.
            ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) break missingId;
            id = R.id.export_button;
            ImageView exportButton = ViewBindings.findChildViewById(rootView, id);
            if (exportButton == null) break missingId;
            id = R.id.undo_button;
            TextView undoButton = ViewBindings.findChildViewById(rootView, id);
            if (undoButton == null) break missingId;
            id = R.id.reset_button;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) break missingId;
            id = R.id.redo_button;
            TextView redoButton = ViewBindings.findChildViewById(rootView, id);
            if (redoButton == null) break missingId;
            id = R.id.work_container;
            FrameLayout workContainer = ViewBindings.findChildViewById(rootView, id);
            if (workContainer == null) break missingId;
            id = R.id.work_view;
            CollageWorkView workView = ViewBindings.findChildViewById(rootView, id);
            if (workView == null) break missingId;
            id = R.id.editor_fragment;
            FragmentContainerView editorFragment = ViewBindings.findChildViewById(rootView, id);
            if (editorFragment == null) break missingId;
            id = R.id.menu_recycler_view;
            ComposeView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (menuRecyclerView == null) break missingId;
            id = R.id.menu_layout;
            ComposeView menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) break missingId;
            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityCollageWorkBinding((ConstraintLayout) rootView, exitButton, exportButton, undoButton,
                    resetButton, redoButton, workContainer, workView, editorFragment, menuRecyclerView, menuLayout);
        }
        // For example, if undo_button is missing, id was last set to R.id.undo_button, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
