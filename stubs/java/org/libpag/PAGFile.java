// Stand-in for libpag's org.libpag.PAGFile (a decoded .pag animation; the decoder is native code
// that can't run here). The served template.pag files are stand-in data: a plain list of the
// template's editable layers, one a line, "image INDEX LEFT TOP RIGHT BOTTOM" or
// "text INDEX LEFT TOP RIGHT BOTTOM [default text]" (bounds in pixels of the 720x720 composition);
// other lines are ignored. Bytes that are missing or empty fail to load (null), as libpag does for
// data it can't decode.
package org.libpag;

import android.graphics.RectF;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PAGFile extends PAGComposition {
    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.trim().split(" ", 7);
            if (parts.length < 6 || !(parts[0].equals("image") || parts[0].equals("text"))) {
                continue;
            }
            // A malformed number throws NumberFormatException out of Load instead of the null
            // libpag gives for undecodable data.
            int index = Integer.parseInt(parts[1]);
            RectF bounds = new RectF(Float.parseFloat(parts[2]), Float.parseFloat(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
            layers.add(parts[0].equals("image") ? new PAGImageLayer(index, bounds) : new PAGTextLayer(index, bounds, parts.length > 6 ? parts[6] : ""));
        }
    }

    public static PAGFile Load(byte[] data) {
        return data == null || data.length == 0 ? null : new PAGFile(data);
    }

    /** layerType: 3 text, 5 image (libpag's LayerType values). */
    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        List<PAGLayer> found = new ArrayList<>();
        for (PAGLayer layer : layers) {
            boolean typeMatches = layerType == 3 ? layer instanceof PAGTextLayer : layerType == 5 ? layer instanceof PAGImageLayer : true;
            if (typeMatches && layer.editableIndex() == editableIndex) {
                found.add(layer);
            }
        }
        return found.toArray(new PAGLayer[0]);
    }

    /** A fresh file from the same data, without the replaced images and texts. */
    public PAGFile copyOriginal() {
        return new PAGFile(data);
    }
}
