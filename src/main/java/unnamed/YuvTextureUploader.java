/*
 * Converts one YUV camera frame to RGBA pixels and uploads them to the renderer's GL texture. It
 * then resizes the renderer's buffers when the frame width changes. It writes into the renderer's
 * shared pixelBuffer, textureId and frame size. Its GL calls need a current GL context, so run
 * must execute on the thread that owns that context.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class YuvTextureUploader implements Runnable {
    public final CameraGlRenderer owner;
    public final byte[] yuv;
    public final int width;
    public final int height;

    public YuvTextureUploader(final CameraGlRenderer cameraGlRenderer, final byte[] yuv, final int width,
                              final int height) {
        this.owner = cameraGlRenderer;
        this.yuv = yuv;
        this.width = width;
        this.height = height;
    }

    public final void run() {
        final CameraGlRenderer cameraGlRenderer = this.owner;
        final IntBuffer intBuffer = cameraGlRenderer.pixelBuffer;
        // array() requires pixelBuffer to be backed by an accessible int array. The converter
        // fills that array in place, and the same buffer is then handed to GL.
        final int[] array = intBuffer.array();
        GPUImageNativeLibrary.YUVtoRBGA(this.yuv, this.width, this.height, array);
        final IntBuffer texId1 = cameraGlRenderer.pixelBuffer;
        final int width = this.width;
        final int height = this.height;
        final int[] array2 = {0};
        // A textureId of -1 marks that no texture exists yet.
        final int textureId1 = cameraGlRenderer.textureId;
        final int n = 1;
        // create the texture on first use, otherwise update it in place
        if (textureId1 == -1) {
            GLES20.glGenTextures(n, array2, 0);
            GLES20.glBindTexture(3553, array2[0]);
            GLES20.glTexParameterf(3553, 10240, (float) 9729);
            GLES20.glTexParameterf(3553, 10241, (float) 9729);
            GLES20.glTexParameterf(3553, 10242, (float) 33071);
            GLES20.glTexParameterf(3553, 10243, (float) 33071);
            // Allocates texture storage of width by height and fills it from the buffer. Later
            // frames write into this storage with glTexSubImage2D instead of reallocating.
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, texId1);
        }
        else {
            GLES20.glBindTexture(3553, textureId1);
            GLES20.glTexSubImage2D(3553, 0, 0, 0, width, height, 6408, 5121, texId1);
            array2[0] = textureId1;
        }
        final int textureId2 = array2[0];
        // Stored back so the next frame takes the update path.
        cameraGlRenderer.textureId = textureId2;
        final int frameWidth = cameraGlRenderer.frameWidth;
        // A width change records both new dimensions and then rebuilds the renderer's buffers
        // through updateBuffers.
        if (frameWidth != width) {
            cameraGlRenderer.frameWidth = width;
            cameraGlRenderer.frameHeight = height;
            cameraGlRenderer.updateBuffers();
        }
    }
}
