/*
 * Shape model with two variants chosen by kind. The constructor taking an AnimatedPoint sets kind
 * 0 and produces RectangleShapeContent. The one taking an AnimatedTransform sets kind 1 and
 * produces RepeatShapeContent. The fields are shared, so size holds a point or a transform
 * depending on kind.
 */
package unnamed;

public final class RectangleShape implements ShapeModel {
    public final AnimatableFloat paint;
    public final AnimatedValue position;
    public final Object size;
    public final boolean clip;
    public final int kind;

    public RectangleShape(String str, AnimatableFloat popupLayoutHelper, AnimatableFloat animatable, AnimatedTransform animatableValue, boolean z) {
        this.kind = 1;
        this.paint = popupLayoutHelper;
        this.position = animatable;
        this.size = animatableValue;
        this.clip = z;
    }

    @Override
    public final ShapeContent createOutline(ImageSource value, BitmapCache bitmapCache, LayerBase drawableBlip) {
        switch (this.kind) {
            case 0:
                return new RectangleShapeContent(value, drawableBlip, this);
            default:
                return new RepeatShapeContent(value, drawableBlip, this);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // The cast holds because kind 0 is set only by the constructor that stores an
                // AnimatedPoint in size.
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatedPoint) this.size) + "}";
            default:
                return super.toString();
        }
    }

    public RectangleShape(String str, AnimatedValue animatable, AnimatedPoint baseKeyframeAnimation, AnimatableFloat popupLayoutHelper, boolean z) {
        this.kind = 0;
        this.position = animatable;
        this.size = baseKeyframeAnimation;
        this.paint = popupLayoutHelper;
        this.clip = z;
    }
}
