/*
 * Holds Grid2WorkView with its image view, replace button and grid overlay as fields. The
 * constructor only stores the references it receives and does no checking of its own.
 */
package com.dornenex.breadcollage.app.work.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewGridView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewImageView;

/**
 * Binding of view_grid2_work, merged into Grid2WorkView (the root); Grid2WorkView looks the
 * children up and builds it.
 */
public final class ViewGrid2WorkBinding implements ViewBinding {
    public final Grid2WorkView rootView;
    public final Grid2WorkViewImageView imageView;
    public final ImageView replaceButton;
    public final Grid2WorkViewGridView viewGrid;

    public ViewGrid2WorkBinding(Grid2WorkView rootView, Grid2WorkViewImageView imageView, ImageView replaceButton,
            Grid2WorkViewGridView viewGrid) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.replaceButton = replaceButton;
        this.viewGrid = viewGrid;
    }

    @Override
    public final View getRoot() {
        // getRoot gives back the custom view, because the layout has no container of its own.
        return rootView;
    }
}
