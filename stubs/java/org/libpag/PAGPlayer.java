// Stand-in for libpag's org.libpag.PAGPlayer (draws a composition at a progress onto a
// PAGSurface; native GPU code that can't run here). It keeps surface, composition and progress;
// flush draws nothing and answers whether there was a surface and composition to draw.
package org.libpag;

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
        return surface != null && composition != null;
    }
}
