/*
 * A drawable layer that renders its model's shapes through one inner shape group, optionally
 * filtered by a shadow controller. The constructor wraps model.shapes in a group named
 * "__container". Bounds and drawing both go to that group, bounds after the base class's own work.
 * Font lookup falls back from this layer's model to the parent composition's model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class CompositionLayer extends LayerBase {
    public final ShapeContentGroup container;
    public final ParentComposition parentModel;
    public ShadowLayerController timeRemapper;

    public CompositionLayer(ImageSource imageSource, LayerModel model, ParentComposition parent, LottieComposition lottieComposition) {
        super(imageSource, model);
        this.parentModel = parent;
        String containerName = "__container";
        ShapeGroupData group = new ShapeGroupData(containerName, model.shapes, false);
        this.container = new ShapeContentGroup(imageSource, this, group, lottieComposition);
        List list = Collections.EMPTY_LIST;
        // Passes the same empty list for both arguments, so the container starts with no
        // neighboring contents.
        this.container.setContents(list, list);

        ShadowConfig shadowConfig = this.layerModel.shadowConfig;
        // The controller exists only when the model has a shadow config, and drawLayer checks it
        // for null.
        if (shadowConfig != null) {
            this.timeRemapper = new ShadowLayerController(this, this, shadowConfig);
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        // Base bounds run first; the container then measures with boundsMatrix rather than the
        // matrix argument.
        super.getBounds(rect, matrix, applyParents);
        ShapeContentGroup group = this.container;
        Matrix boundsMatrix = this.boundsMatrix;
        group.getBounds(rect, boundsMatrix, applyParents);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ColorFilterWrapper colorFilterWrapper) {
        ShadowLayerController shadowLayerController = this.timeRemapper;
        ColorFilterWrapper filter = colorFilterWrapper;
        if(shadowLayerController != null) {
            // When a controller exists, its filter replaces the one passed in.
            filter = shadowLayerController.createFilter(matrix, alpha);
        }
        this.container.draw(canvas, matrix, alpha, filter);
    }

    @Override
    public final ObjectPool2 getFontProvider() {
        ObjectPool2 ownPool = this.layerModel.objectPool;
        if(ownPool != null) {
            return ownPool;
        }
        // Falls back to the parent's pool, which may itself be null.
        return this.parentModel.layerModel.objectPool;
    }
}
