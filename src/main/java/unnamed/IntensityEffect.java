/*
 * GPU effect that looks up the location of the "intensity" uniform after the base program is
 * initialised and uploads the current intensity float on every draw, after the base draw step.
 */
package unnamed;

import android.opengl.GLES20;

public final class IntensityEffect extends GpuEffect {
    public int intensityLocation;
    public float intensity;

    @Override
    public final void onInit() {
        super.onInit();
        this.intensityLocation = GLES20.glGetUniformLocation(this.programHandle, "intensity");
    }

    @Override
    public final void onDraw() {
        super.onDraw();
        float value = this.intensity;
        this.intensity = value;
        setUniform1f(this.intensityLocation, value);
    }

    public IntensityEffect(String str) {
        super(str);
    }
}
