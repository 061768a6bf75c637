/*
 * Draws the stored bitmap through the GlFilter offscreen and reads the output back into a new
 * bitmap. The constructor rejects devices below OpenGL ES 2.0 and builds a filter plus a
 * CameraGlRenderer held in a field. captureBitmap makes a second, local renderer, runs it on a
 * pbuffer surface sized to the bitmap inside its own EGL context, and tears that context down
 * before it returns. Finally it queues the filter and the bitmap on the field's renderer again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class PixelBufferRenderer {
    public final CameraGlRenderer glRenderer;
    public GlFilter renderer;
    public Bitmap bitmap;

    public PixelBufferRenderer(Context context) {
        // reqGlEsVersion packs the major version in its upper 16 bits, so 0x20000 is ES 2.0 and
        // any lower value fails here.
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getDeviceConfigurationInfo().reqGlEsVersion < 0x20000) {
            throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
        }
        this.renderer = new GlFilter();
        glRenderer = new CameraGlRenderer(this.renderer);
    }

    /**
     * Renders the current bitmap with the current filter in an offscreen pbuffer and returns the result.
     */
    public final Bitmap captureBitmap() {
        // this.bitmap must be set before the call; a null bitmap throws at getWidth below.
        Bitmap bitmap = this.bitmap;
        CameraGlRenderer glRenderer = new CameraGlRenderer(renderer);
        // The local renderer gets scale type 1 applied before any surface setup.
        glRenderer.scaleType = 1;
        glRenderer.applyScaleType();
        int outputWidth = bitmap.getWidth(), outputHeight = bitmap.getHeight();
        // The pbuffer takes the bitmap's size, so the output keeps the input's width and height,
        // for example 800 by 600 in gives 800 by 600 out.
        int[] pixelBufferAttributes = new int[]{
                EGL10.EGL_WIDTH, outputWidth,
                EGL10.EGL_HEIGHT, outputHeight,
                EGL10.EGL_NONE
        };

        int[] version = new int[2];
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl10.eglInitialize(display, version);

        // Specify a configuration for our OpenGL session
        // that matches the initialization of the bitmap
        int[] configAttributes = {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_NONE
        };

        int[] numConfigs = new int[1];
        // The first call only counts matching configs and the second fills an array of that size;
        // renderable type 4 is the ES 2 bit, matching the version 2 context made below. If nothing
        // matches, configs[0] throws ArrayIndexOutOfBoundsException.
        egl10.eglChooseConfig(display, configAttributes, null, 0, numConfigs);
        int configSize = numConfigs[0];
        EGLConfig[] configs = new EGLConfig[configSize];
        egl10.eglChooseConfig(display, configAttributes, configs, configSize, numConfigs);
        EGLConfig config = configs[0];
        // Create a OpenGL ES 2.0 context
        // This has to be destroyed before the end of the function in which it was made
        int contextSpec[] = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = egl10.eglCreateContext(display, config,
                EGL10.EGL_NO_CONTEXT, contextSpec);
        EGLSurface surface = egl10.eglCreatePbufferSurface(display, config, pixelBufferAttributes);

        // Binding the context and surface to the calling thread has to come before any GL work,
        // since the surface callbacks and draws below all use this context.
        egl10.eglMakeCurrent(display, surface, surface, context);
        GL10 gl = (GL10) context.getGL();

        // name of the thread that owns the context
        String nameOfThisThread = Thread.currentThread().getName();
        boolean isTheSameThread = Thread.currentThread().getName().equals(nameOfThisThread);

        if (!isTheSameThread) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            // Surface setup runs only on the branch where the thread-name check passes.
            glRenderer.onSurfaceCreated(gl, config);
            glRenderer.onSurfaceChanged(gl, outputWidth, outputHeight);
        }

        glRenderer.queueOnDraw(new RendererTask(5, glRenderer, false, bitmap));

        // result stays null if the second thread-name check fails, and that null is what the
        // method returns.
        Bitmap result = null;
        // checking Again that we are in the Same thread that the context was Created before
        // calling the onDrawFrame Function
        isTheSameThread = Thread.currentThread().getName().equals(nameOfThisThread);
        if (!isTheSameThread) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        } else {
            glRenderer.onDrawFrame(gl);
            glRenderer.onDrawFrame(gl);

            // The output bitmap is allocated at the pbuffer size and handed to
            // GPUImageNativeLibrary.adjustBitmap while the context is still current.
            result = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);

            GPUImageNativeLibrary.adjustBitmap(result);
        }

        // The filter is released and a cleanup task is queued, then two more draws run while the
        // context is still current, all before the EGL objects are destroyed.
        renderer.release();
        glRenderer.queueOnDraw(new DispatchRunnable3(glRenderer, 3));
        glRenderer.onDrawFrame(gl);
        glRenderer.onDrawFrame(gl);

        // Teardown order: unbind the context, then destroy the surface and the context, then
        // terminate the display.
        egl10.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl10.eglDestroySurface(display, surface);
        egl10.eglDestroyContext(display, context);
        egl10.eglTerminate(display);

        // These go to the field's renderer, not the local one: the filter always, and the bitmap
        // only when one is set.
        this.glRenderer.queueOnDraw(new RendererTask(4, this.glRenderer, false, renderer));
        if (this.bitmap != null) {
            this.glRenderer.queueOnDraw(new RendererTask(5, this.glRenderer, false, this.bitmap));
        }
        return result;
    }
}
