/*
 * Declares the ViewBinding contract for the horizontal stitch layout without holding any view
 * references.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewStitchWorkHorizontalBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        throw null;
    }
}
