/*
 * Sets up a two-pass GPU blur: the first filter in the list gets a horizontal texel step and the
 * second a vertical one, each equal to blurRadius divided by the output width or height. Both
 * steps are recomputed after init and on every size change, and onReady passes a DispatchRunnable3
 * for this filter to enqueue.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;

public final class BlurFilter extends BaseFilter {
    /**
     * Blur distance in output pixels; for example 4 at an output width of 800 becomes a step of
     * 0.005 in texture coordinates.
     */
    public float blurRadius;

    public BlurFilter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final void init() {
        super.init();
        updateOffsets();
    }

    @Override
    public final void onReady() {
        blurRadius = blurRadius;
        enqueue(new DispatchRunnable3(this, 2));
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        super.onSizeChanged(i, i2);
        // The offsets are fractions of the output size, so a resize must refresh them.
        updateOffsets();
    }

    // The first pass blurs horizontally, the second vertically.
    public final void updateOffsets() {
        float radius = this.blurRadius;
        ArrayList filters = this.filters;
        GlFilter horizontalFilter = (GlFilter) filters.get(0);
        int horizontalHandle = GLES20.glGetUniformLocation(horizontalFilter.programId, "texelWidthOffset");
        int verticalHandle = GLES20.glGetUniformLocation(horizontalFilter.programId, "texelHeightOffset");

        horizontalFilter.setFloat(horizontalHandle, radius / outputWidth);
        horizontalFilter.setFloat(verticalHandle, 0.0f);

        float verticalRadius = this.blurRadius;
        GlFilter verticalFilter = (GlFilter) filters.get(1);
        int verticalWidthHandle = GLES20.glGetUniformLocation(verticalFilter.programId, "texelWidthOffset");
        int verticalHeightHandle = GLES20.glGetUniformLocation(verticalFilter.programId, "texelHeightOffset");

        verticalFilter.setFloat(verticalWidthHandle, 0.0f);
        verticalFilter.setFloat(verticalHeightHandle, verticalRadius / outputHeight);
    }
}
