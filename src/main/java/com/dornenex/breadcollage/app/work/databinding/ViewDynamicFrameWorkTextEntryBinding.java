/*
 * Binds an inflated text-entry row. bind looks up its one TextView child by resource ID, fails
 * fast if that child is absent, and wraps the root view as a ConstraintLayout.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDynamicFrameWorkTextEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView entryText;

    public ViewDynamicFrameWorkTextEntryBinding(ConstraintLayout rootView, TextView entryText) {
        this.rootView = rootView;
        this.entryText = entryText;
    }

    public static ViewDynamicFrameWorkTextEntryBinding bind(View view) {
        TextView entryText = (TextView) ViewBindings.findChildViewById(view, 2131363379);
        // A layout without this child is treated as an error rather than an optional view, and the
        // message gives the resource name instead of the raw ID. The root passed in must itself be
        // a ConstraintLayout, or the cast in the return throws.
        if (entryText == null) {
            String resourceName = view.getResources().getResourceName(2131363379);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ViewDynamicFrameWorkTextEntryBinding((ConstraintLayout) view, entryText);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
