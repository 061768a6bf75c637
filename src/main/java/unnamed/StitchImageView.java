/*
 * Frame view that shows one image of a stitched layout and takes part in drag and drop between
 * such views. The constructor inflates the layout, binds the image view and sends touches to a
 * gesture detector. During a drag it asks the parent StitchWorkView to auto-scroll, and stops that
 * when the drag ends. A drop from another StitchImageView hands both images to the parent's swap
 * callback. setImage and setParent must be called before drag events arrive, or the getters return
 * null and the drag code throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.databinding.ViewStitchWorkImageBinding;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

public final class StitchImageView extends FrameLayout {
    public final ViewStitchWorkImageBinding binding;
    public StitchItem image;
    public StitchWorkView stitchWorkView;

    public StitchImageView(Context context) {
        super(context);
        // Inflates the layout resource with this view as its parent, so the inflated children are
        // attached directly.
        LayoutInflater.from(context).inflate(2131558861, this);
        int id = R.id.imageView;
        // Returns null if the layout lacks the view. The constructor then throws
        // NullPointerException naming the missing id resource.
        ImageView imageView = ViewBindings.findChildViewById(this, id);
        if (imageView != null) {
            this.binding = new ViewStitchWorkImageBinding(this, imageView);
            GestureDetector gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
            // Every touch is passed to the gesture detector, whose listener keeps a reference to
            // this view.
            setOnTouchListener(new GestureTouchListener(gestureDetector, 2));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * Returns null until setImage has been called.
     */
    public final StitchItem getImage() {
        StitchItem stitchItem = this.image;
        if (stitchItem != null) {
            return stitchItem;
        }
        return null;
    }

    /**
     * Returns null until setParent has been called.
     */
    public final StitchWorkView getStitchWorkView() {
        StitchWorkView stitchWorkView = this.stitchWorkView;
        if (stitchWorkView != null) {
            return stitchWorkView;
        }
        return null;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.binding.imageView.setImageBitmap(bitmap);
    }

    public final void setImage(StitchItem stitchItem) {
        this.image = stitchItem;
    }

    public final void setParent(StitchWorkView stitchWorkView) {
        this.stitchWorkView = stitchWorkView;
    }

    // Actions: 1 drag started, 2 location changed, 3 drop, 4 drag ended
    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        StitchImageView source = null;
        // A null event is treated as no action and falls through to return false.
        Integer action = dragEvent != null ? Integer.valueOf(dragEvent.getAction()) : null;
        if (action != null && action.intValue() == 1) {
            // Returning true at drag start is what keeps this view receiving the later events of
            // the same drag.
            return true;
        }
        if (action != null && action.intValue() == 2) {
            // Passes this child and the point in its own coordinates so the parent can scroll near
            // its edges.
            getStitchWorkView().autoScrollForChild(this, dragEvent.getX(), dragEvent.getY());
            return true;
        } else if (action != null && action.intValue() == 3) {
            Object localState = dragEvent.getLocalState();
            // The local state is whatever the drag's starter attached; only a StitchImageView
            // counts as a source.
            if (localState instanceof StitchImageView) {
                source = (StitchImageView) localState;
            }
            // A drop onto itself, or one with no StitchImageView source, returns false, which
            // reports it as not handled.
            if (source != null && source != this) {
                // The dragged image goes first and this view's image second.
                getStitchWorkView().getOnImageSwap().invoke(source.getImage(), getImage());
                return true;
            }
            return false;
        } else {
            // Any other action, such as entering or leaving the view, is not handled.
            if (action == null || action.intValue() != 4) {
                return false;
            }
            // Runs at every drag end, whether or not the drop succeeded.
            getStitchWorkView().stopAutoScroll();
            return true;
        }
    }
}
