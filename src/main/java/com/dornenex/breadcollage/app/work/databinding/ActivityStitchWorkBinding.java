/*
 * Holds the stitch editor's views as fields once they have been inflated and looked up, so callers
 * never search the view tree themselves. inflate creates the layout, attaches it to the parent
 * only when asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding from them. The first id it cannot find stops the lookup and is
 * reported by resource name in a NullPointerException, so a layout without any of the eleven views
 * fails at bind time. The tab fields and stitchView are second names for views already held; they
 * are not separate lookups.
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
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

/**
 * Binding of the stitch editor's layout (activity_stitch_work). The three panel tabs are the
 * third, first and second action texts, which select positions 0, 1 and 2: imageTab, stickerTab
 * and textTab name those same views, and stitchView the work view.
 */
public final class ActivityStitchWorkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final TextView firstActionText;
    public final TextView secondActionText;
    public final TextView thirdActionText;
    public final FragmentContainerView navHostContainer;
    public final ComposeView overlayComposeView;
    public final ComposeView panelComposeView;
    public final FrameLayout workContainer;
    public final StitchWorkView stitchWorkView;
    public final TextView imageTab;
    public final TextView stickerTab;
    public final TextView textTab;
    public final StitchWorkView stitchView;

    public ActivityStitchWorkBinding(ConstraintLayout root, ImageView backButton, ImageView saveButton,
            TextView firstActionText, TextView secondActionText, TextView thirdActionText,
            FragmentContainerView navHostContainer, ComposeView overlayComposeView, ComposeView panelComposeView,
            FrameLayout workContainer, StitchWorkView stitchWorkView) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.thirdActionText = thirdActionText;
        this.navHostContainer = navHostContainer;
        this.overlayComposeView = overlayComposeView;
        this.panelComposeView = panelComposeView;
        this.workContainer = workContainer;
        this.stitchWorkView = stitchWorkView;
        // These aliases hold the same instances, for example imageTab == thirdActionText, and a
        // view has only one click listener, so a listener set through one name replaces a listener
        // set through the other.
        this.imageTab = thirdActionText;
        this.stickerTab = firstActionText;
        this.textTab = secondActionText;
        this.stitchView = stitchWorkView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityStitchWorkBinding inflate(LayoutInflater inflater) {
        // With no parent the flag is false, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    public static ActivityStitchWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent. That way the parent only supplies layout params, the explicit addView attaches
        // the view, and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_stitch_work, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStitchWorkBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view. For
        // example, if save_button is absent, the block exits with id == R.id.save_button, and that
        // name goes into the exception.
        int id = R.id.back_button;
        missingId:
        {
            // The search covers the root's descendants, not the root view itself.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.save_button;
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.first_action_text;
            TextView firstActionText = ViewBindings.findChildViewById(rootView, id);
            if (firstActionText == null) break missingId;
            id = R.id.second_action_text;
            TextView secondActionText = ViewBindings.findChildViewById(rootView, id);
            if (secondActionText == null) break missingId;
            id = R.id.third_action_text;
            TextView thirdActionText = ViewBindings.findChildViewById(rootView, id);
            if (thirdActionText == null) break missingId;
            id = R.id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) break missingId;
            id = R.id.overlay_compose_view;
            ComposeView overlayComposeView = ViewBindings.findChildViewById(rootView, id);
            if (overlayComposeView == null) break missingId;
            id = R.id.panel_compose_view;
            ComposeView panelComposeView = ViewBindings.findChildViewById(rootView, id);
            if (panelComposeView == null) break missingId;
            id = R.id.work_container;
            FrameLayout workContainer = ViewBindings.findChildViewById(rootView, id);
            if (workContainer == null) break missingId;
            id = R.id.stitch_work_view;
            StitchWorkView stitchWorkView = ViewBindings.findChildViewById(rootView, id);
            if (stitchWorkView == null) break missingId;
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityStitchWorkBinding((ConstraintLayout) rootView, backButton, saveButton, firstActionText,
                    secondActionText, thirdActionText, navHostContainer, overlayComposeView, panelComposeView,
                    workContainer, stitchWorkView);
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
