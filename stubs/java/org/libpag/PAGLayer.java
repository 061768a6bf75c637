// Stand-in for libpag's org.libpag.PAGLayer (a layer of a PAG composition; native renderer that
// can't run here). Only the members the app calls.
package org.libpag;

import android.graphics.RectF;

public class PAGLayer {
    private final RectF bounds;
    private final int editableIndex;

    protected PAGLayer(int editableIndex, RectF bounds) {
        this.editableIndex = editableIndex;
        this.bounds = bounds;
    }

    public int editableIndex() {
        return editableIndex;
    }

    public RectF getBounds() {
        return new RectF(bounds);
    }
}
