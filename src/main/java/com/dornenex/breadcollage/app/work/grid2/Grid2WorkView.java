/*
 * A ConstraintLayout that inflates a layout holding an image view, a replace button and a grid
 * overlay, and binds all three children. The image view's double-tap and transformation-change
 * callbacks are routed to lambdas that hold this view. The caller sets onChangeImage and
 * onImageTransformation. setShowOriginalBitmap switches the image between the original and cropped
 * bitmaps of transformState. Construction throws if any of the three children is missing.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.databinding.ViewGrid2WorkBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ActionLambda;
import unnamed.BitmapCropper;
import unnamed.DecodeLambda;
import unnamed.Grid2Config;
import unnamed.Grid2State;
import unnamed.ResourceCloser;
import unnamed.UnitValue;

@StabilityInferred(parameters = 0)
public final class Grid2WorkView extends ConstraintLayout {

    public static final int DEFAULT_LAYOUT;

    public final ViewGrid2WorkBinding binding;

    public Function1 onImageTransformation;

    public Function0 onChangeImage;

    /**
     * While this is null, setShowOriginalBitmap does nothing.
     */
    public Grid2State transformState;

    public ResourceCloser updateJob;

    static {
        DEFAULT_LAYOUT = 0;
    }

    public Grid2WorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout's children to this view, which is why
        // the lookups below search this view directly.
        LayoutInflater.from(context).inflate(R.layout.view_grid2_work, this);
        // i holds the id currently being looked up, so the exception below names the first child
        // that is missing. For example, a missing replace button leaves i at R.id.replaceButton.
        int i = R.id.imageView;
        Grid2WorkViewImageView imageView =
                (Grid2WorkViewImageView) ViewBindings.findChildViewById(this, R.id.imageView);
        if (imageView != null) {
            i = R.id.replaceButton;
            ImageView replaceButton =
                    (ImageView) ViewBindings.findChildViewById(this, R.id.replaceButton);
            if (replaceButton != null) {
                i = R.id.viewGrid;
                Grid2WorkViewGridView viewGrid =
                        (Grid2WorkViewGridView) ViewBindings.findChildViewById(this,
                                R.id.viewGrid);
                if (viewGrid != null) {
                    // The binding is created only when all three children were found. Because the
                    // field is final, every other path has to end in the throw below.
                    this.binding = new ViewGrid2WorkBinding(this, imageView, replaceButton, viewGrid);
                    // A double tap on the image and each finished gesture's transformation are
                    // forwarded to lambdas that hold this view.
                    imageView.setOnDoubleTap(new DecodeLambda(this, 17));
                    imageView.setOnImageTransformationChange((Function1) new ActionLambda(this, 18));
                    return;
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String resourceName = this.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function0<UnitValue> getOnChangeImage() {
        Function0 function0 = this.onChangeImage;
        // Returns null when no callback has been set.
        return function0 != null ? function0 : null;
    }

    public final Function1<Grid2Config, UnitValue> getOnImageTransformation() {
        Function1 function1 = this.onImageTransformation;
        return function1 != null ? function1 : null;
    }

    public final void setOnChangeImage(Function0<UnitValue> function0) {
        this.onChangeImage = function0;
    }

    public final void setOnImageTransformation(Function1<? super Grid2Config, UnitValue> function1) {
        this.onImageTransformation = function1;
    }

    /**
     * With show true the image view gets the cropper's original bitmap, otherwise its cropped
     * bitmap. Nothing changes until transformState is set.
     */
    public final void setShowOriginalBitmap(boolean show) {
        Grid2State grid2State = this.transformState;
        if (grid2State == null) return;
        ViewGrid2WorkBinding viewGrid2WorkBinding = this.binding;
        BitmapCropper bitmapCropper = grid2State.cropper;
        if (show) {
            viewGrid2WorkBinding.imageView.setImageBitmap(bitmapCropper.originalBitmap);
        } else {
            viewGrid2WorkBinding.imageView.setImageBitmap(bitmapCropper.croppedBitmap);
        }
    }
}
