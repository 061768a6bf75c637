// Stand-in for libpag's org.libpag.PAGFile (a decoded .pag animation; the decoder is native code
// that can't run here). Load reads no real PAG data: bytes that are missing or empty fail to load
// (null), as libpag does for data it can't decode; other bytes give a 720x720 file of 3 s with
// no editable layers unless addLayer puts some in.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGFile extends PAGComposition {
    private final byte[] data;
    private final List<PAGLayer> layers = new ArrayList<>();

    private PAGFile(byte[] data) {
        this.data = data;
    }

    public static PAGFile Load(byte[] data) {
        return data == null || data.length == 0 ? null : new PAGFile(data);
    }

    public void addLayer(PAGLayer layer) {
        layers.add(layer);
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
