// Stand-in for libpag's org.libpag.PAGSurface (a GPU surface the renderer draws on; native code
// that can't run here). It only keeps the Android surface.
package org.libpag;

import android.view.Surface;

public class PAGSurface {
    private final Surface surface;

    private PAGSurface(Surface surface) {
        this.surface = surface;
    }

    public static PAGSurface FromSurface(Surface surface) {
        return surface == null ? null : new PAGSurface(surface);
    }

    public Surface surface() {
        return surface;
    }
}
