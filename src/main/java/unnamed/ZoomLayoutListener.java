/*
 * Zoom listener that responds to every zoom event by calling a() on the wrapped ZoomLayout; the
 * event itself is not read.
 */
package unnamed;

import com.otaliastudios.zoom.ZoomLayout;

public final class ZoomLayoutListener implements ZoomListener {
    public final ZoomLayout zoomLayout;

    public ZoomLayoutListener(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    @Override
    public final void onZoomEvent(ZoomEvent event) {
        // The companion is read into a local that is not used afterwards.
        ZoomLayoutCompanion companion = ZoomLayout.p;
        this.zoomLayout.a();
    }
}
