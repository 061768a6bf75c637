// Stand-in for libpag's org.libpag.PAGTextLayer (an editable text layer); it keeps its text.
package org.libpag;

import android.graphics.RectF;

public class PAGTextLayer extends PAGLayer {
    private String text;

    public PAGTextLayer(int editableIndex, RectF bounds, String text) {
        super(editableIndex, bounds);
        this.text = text;
    }

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
