/*
 * A GL filter that drives a blur shader through five uniforms: texel offset, radius, alpha, sample
 * count and a weight array. onInit looks up their locations once the program exists. onDraw and
 * onOutputSizeChanged then push values through runOnDraw, taking the weights from a lazily built
 * shared array.
 */
package unnamed;

import android.opengl.GLES20;

public final class GaussianBlurFilter extends GlFilter {
    public int blurOffsetLocation;
    public int blurRadiusLocation;
    public int blurSamplesLocation;
    public int blurWeightsLocation;
    public int alphaLocation;
    public float radius;
    public float alpha;
    public int kernelSize;

    public GaussianBlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        // The base init must run first so that programId names the program the lookups query.
        super.onInit();

        int program = this.programId;
        this.blurOffsetLocation = GLES20.glGetUniformLocation(program, "blurOffset");
        this.blurWeightsLocation = GLES20.glGetUniformLocation(program, "blurWeights");
        this.blurRadiusLocation = GLES20.glGetUniformLocation(program, "blurRadius");
        this.blurSamplesLocation = GLES20.glGetUniformLocation(program, "blurSamples");
        this.alphaLocation = GLES20.glGetUniformLocation(program, "alpha");
    }

    /**
     * Shared by every instance and built on the first getValue call.
     */
    public static final LazyValue blurWeights;

    static {
        DefaultTransform initializer = new DefaultTransform(8);
        blurWeights = new LazyValue(initializer);
    }


    @Override
    public final void onDraw() {
        int width = this.outputWidth;
        // Skipped for a zero or negative size, where 1/width would be infinite or negative.
        if (width > 0 && this.outputHeight > 0) {
            int height = this.outputHeight;
            // Size of one texel in texture coordinates.
            float texelWidth = 1.0F / width;
            float texelHeight = 1.0F / height;
            runOnDraw(new SetVec2ArrayUniform(this, this.blurOffsetLocation, new float[]{texelWidth, texelHeight}, 0));
        }

        this.setFloat(this.blurRadiusLocation, this.radius);
        this.setFloat(this.alphaLocation, this.alpha);
        int kernel = this.kernelSize;
        runOnDraw(new SetFloatArrayUniform(this, this.blurWeightsLocation, (float[]) blurWeights.getValue()));
        // The sample count is the center plus kernelSize on each side; for example, kernelSize 4
        // gives 9 samples.
        runOnDraw(new SetIntUniform(this, this.blurSamplesLocation, kernel * 2 + 1));
        runOnDraw(new SetFloatArrayUniform(this, this.blurWeightsLocation, (float[]) blurWeights.getValue()));
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
        if (width > 0 && height > 0) {
            // For example, a 1080-wide output gives a horizontal step of 1/1080, about 0.000926.
            float texelWidth = 1.0F / width;
            float texelHeight = 1.0F / height;
            runOnDraw(new SetVec2ArrayUniform(this, this.blurOffsetLocation, new float[]{texelWidth, texelHeight}, 0));
        }

    }
}
