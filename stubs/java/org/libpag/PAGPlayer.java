// Stand-in for libpag's org.libpag.PAGPlayer (draws a composition at a progress onto a
// PAGSurface; native GPU code that can't run here). It keeps surface, composition and progress;
// flush draws the composition's plain picture (PAGComposition.draw: its layers, no animation) over
// the whole surface, so an encoder that reads the surface gets the frame, and answers whether it
// drew.
package org.libpag;

import android.graphics.Canvas;
import android.view.Surface;

public class PAGPlayer {
    private PAGSurface surface;
    private PAGComposition composition;
    private double progress;

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public boolean flush() {
        if (surface == null || composition == null) {
            return false;
        }
        Surface target = surface.surface();
        Canvas canvas = target.lockCanvas(null);
        composition.draw(canvas, canvas.getWidth(), canvas.getHeight());
        target.unlockCanvasAndPost(canvas);
        return true;
    }
}
