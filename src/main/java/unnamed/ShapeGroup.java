/*
 * Model for a named, possibly hidden list of shapes in a Lottie composition; toContent turns it
 * into a ShapeContent that references this group, the image source, the layer and the composition.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override // unnamed.ContentModel
    public final ListsConsumer toContent(ImageSource imageSource, LottieComposition lottieComposition, LayerBase layerBase) {
        return new ShapeContent(imageSource, layerBase, this, lottieComposition);
    }

    public final String toString() {
        // Arrays.toString over toArray prints each shape's own toString inside brackets.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
