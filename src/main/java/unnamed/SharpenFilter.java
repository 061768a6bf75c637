package unnamed;

import android.opengl.GLES20;

/**
 * Drives a sharpening shader. After the program is set up it looks up the sharpness, width factor
 * and height factor uniforms, pushes sharpness on initialization, and resets both factors whenever
 * the output size changes. onInit must run first so these locations are valid.
 */
public final class SharpenFilter extends GlFilter {
    public float sharpness;
    public int sharpnessLocation;
    public int imageWidthFactorLocation;
    public int imageHeightFactorLocation;

    public SharpenFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        super.onInit();
        sharpnessLocation = GLES20.glGetUniformLocation(this.programId, "sharpness");
        imageWidthFactorLocation = GLES20.glGetUniformLocation(this.programId, "imageWidthFactor");
        imageHeightFactorLocation = GLES20.glGetUniformLocation(this.programId, "imageHeightFactor");
    }

    @Override
    public final void onInitialized() {
        // Pushes the current value of the sharpness field, which this class never sets, so it is 0
        // unless changed from outside.
        setFloat(sharpnessLocation, sharpness = sharpness);
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
        // Each factor is one over the size, so a width of 1080 gives about 0.000926. The division
        // is done in float, so a size of 0 gives Infinity rather than throwing.
        setFloat(imageWidthFactorLocation, 1.0f / width);
        setFloat(imageHeightFactorLocation, 1.0f / height);
    }
}
