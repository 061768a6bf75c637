/*
 * GL filter that draws a vignette from four uniforms: onInit looks up their locations in the
 * program, and onDraw uploads the current scale, radius, center and aspect ratio.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class VignetteFilter extends GlFilter {
    public float scale;
    public int scaleLocation;
    public float radius;
    public int radiusLocation;
    public PointF center;
    public int centerLocation;
    public float aspectRatio;
    public int aspectRatioLocation;

    public VignetteFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        // Runs first so the program exists before its uniform locations are queried.
        super.onInit();
        scaleLocation = GLES20.glGetUniformLocation(program, "scale");
        radiusLocation = GLES20.glGetUniformLocation(program, "radius");
        centerLocation = GLES20.glGetUniformLocation(program, "center");
        aspectRatioLocation = GLES20.glGetUniformLocation(program, "aspectRatio");
    }

    @Override
    public final void onDraw() {
        aspectRatio = aspectRatio;
        setFloat(aspectRatioLocation, aspectRatio);
        radius = radius;
        setFloat(radiusLocation, radius);
        scale = scale;
        setFloat(scaleLocation, scale);
        center = center;
        // The center point goes through a queued CenterUpdate task instead of an immediate uniform
        // call.
        runOnDraw(new CenterUpdate(this, center, centerLocation));
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        // Aspect ratio is height over width, e.g. 1080x1920 gives 1920/1080 ≈ 1.78; a zero width
        // yields Infinity or NaN rather than an exception.
        float ar = (float) height / width;
        aspectRatio = ar;
        setFloat(aspectRatioLocation, ar);
        this.width = width;
        this.height = height;
    }
}
