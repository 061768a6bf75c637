// Stand-in for libpag's org.libpag.PAGImageLayer (an editable image layer); it keeps the image
// the app puts in.
package org.libpag;

import android.graphics.RectF;

public class PAGImageLayer extends PAGLayer {
    private PAGImage image;

    public PAGImageLayer(int editableIndex, RectF bounds) {
        super(editableIndex, bounds);
    }

    public void replaceImage(PAGImage image) {
        this.image = image;
    }

    public PAGImage image() {
        return image;
    }
}
