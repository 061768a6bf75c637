/*
 * Supplies the drag shadow for a StitchImageView drag; it adds nothing to the platform builder but
 * restricts the view type it accepts.
 */
package unnamed;

import android.view.View;

/**
 * The drag shadow of a stitch tile being moved: the tile as it is drawn on screen, under the
 * finger (the platform builder draws the view and centres the touch point on it).
 */
public final class ImageDragShadowBuilder extends View.DragShadowBuilder {
    public ImageDragShadowBuilder(StitchImageView view) {
        super(view);
    }
}
