/*
 * Draws camera preview frames with OpenGL ES 2.0 through a GlFilter, cropping texture coordinates
 * so the frame fills the view. onPreviewFrame hands each frame to the GL thread by queueing a
 * YuvTextureUploader in preDrawTasks. onDrawFrame drains that queue, draws the scene with the
 * current texture and buffers, then drains postDrawTasks. onSurfaceChanged stores the view size,
 * recomputes both buffers and notifies threads waiting on lock.
 */
package unnamed;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class CameraGlRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
   /**
    * Full-screen quad in clip space as four x,y corners: bottom-left, bottom-right, top-left,
    * top-right.
    */
   public static final float[] VERTEX_COORDS = new float[]{
           -1.0F, -1.0F,
           1.0F, -1.0F,
           -1.0F, 1.0F,
           1.0F, 1.0F
   };

   /**
    * Notified after every surface size change, so a thread waiting on it resumes once viewWidth
    * and viewHeight are set.
    */
   public final Object lock = new Object();
   public int viewWidth;
   public int viewHeight;
   public IntBuffer pixelBuffer;
   public int textureId = -1;
   public final LinkedList preDrawTasks;
   public final LinkedList postDrawTasks;
   public int scaleType;
   public final FloatBuffer vertexBuffer;
   public final FloatBuffer texCoordBuffer;
   public GlFilter scene;
   public int frameWidth;
   public int frameHeight;

   public CameraGlRenderer(GlFilter scene) {
      this.scene = scene;
      this.preDrawTasks = new LinkedList();
      this.postDrawTasks = new LinkedList();
      // 32 bytes hold 8 floats, which is four x,y pairs; direct native-order memory is what GLES20
      // attribute pointers read.
      FloatBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
      this.vertexBuffer = buffer;
      ((Buffer) buffer.put(VERTEX_COORDS)).position(0);
      this.texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
      this.scaleType = 1;
      this.updateBuffers();
   }

   /**
    * A texture coordinate of 0 moves inward to crop, and any other value moves to 1 - crop; with
    * crop 0.125 this gives 0.125 and 0.875.
    */
   public static float cropCoord(float flag, float crop) {
      if (flag == 0.0F) {
         return crop;
      }
      return 1.0F - crop;
   }

   /**
    * The task list stays locked while it is drained, so queueOnDraw blocks until every pending
    * task has been polled and run in FIFO order.
    */
   public static void runAll(LinkedList tasks) {
      synchronized (tasks) {
         while (!tasks.isEmpty()) {
            ((Runnable) tasks.poll()).run();
         }
      }
   }

   public final void updateBuffers() {
      float width = this.viewWidth;
      float height = this.viewHeight;
      int scaleType = this.scaleType;
      // rotated orientations swap the view dimensions
      if (scaleType == 4 || scaleType == 2) {
         float swap = height;
         height = width;
         width = swap;
      }

      // The larger ratio is chosen so the frame covers the view. For a 1080x1920 view, a 640x480
      // frame and scale type 1: scale = max(1.6875, 4) = 4, giving 2560x1920. Then cropX = (1 -
      // 1080/2560)/2 = 0.2890625 and cropY = 0.
      float scale = Math.max(width / this.frameWidth, height / this.frameHeight);
      int scaledWidth = Math.round(this.frameWidth * scale);
      int scaledHeight = Math.round(this.frameHeight * scale);
      // The base corner coordinates for the scale type, each pushed inward on its axis by
      // cropCoord.
      float[] coords = TextureCoordinates.forScaleType(this.scaleType);
      // part of the texture to cut off on each side so the frame fills the view
      float cropX = (1.0F - 1.0F / (scaledWidth / width)) / 2.0F;
      float cropY = (1.0F - 1.0F / (scaledHeight / height)) / 2.0F;
      float[] texCoords = new float[]{cropCoord(coords[0], cropX), cropCoord(coords[1], cropY), cropCoord(coords[2], cropX), cropCoord(coords[3], cropY), cropCoord(coords[4], cropX), cropCoord(coords[5], cropY), cropCoord(coords[6], cropX), cropCoord(coords[7], cropY)};
      // Both buffers are reused. clear resets position and limit before the write, and position(0)
      // rewinds so the draw reads from the start.
      FloatBuffer vertexBuffer = this.vertexBuffer;
      ((Buffer) vertexBuffer).clear();
      ((Buffer) vertexBuffer.put(VERTEX_COORDS)).position(0);
      FloatBuffer texCoordBuffer = this.texCoordBuffer;
      ((Buffer) texCoordBuffer).clear();
      ((Buffer) texCoordBuffer.put(texCoords)).position(0);
   }

   public final void queueOnDraw(Runnable runnable) {
      synchronized (this.preDrawTasks) {
         this.preDrawTasks.add(runnable);
      }
   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      // Clears the color and depth buffers (GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT).
      GLES20.glClear(16384 | 256);
      // Pending uploads run before the draw, so the scene samples the newest queued frame.
      runAll(this.preDrawTasks);
      this.scene.draw(this.textureId, this.vertexBuffer, this.texCoordBuffer);
      runAll(this.postDrawTasks);
   }

   @Override
   public final void onPreviewFrame(final byte[] data, Camera camera) {
      Camera.Size previewSize = camera.getParameters().getPreviewSize();
      int width = previewSize.width;
      int height = previewSize.height;
      // Sized once, from the preview size of the first frame.
      if (this.pixelBuffer == null) {
         this.pixelBuffer = IntBuffer.allocate(width * height);
      }

      // Queues an upload only when nothing is pending, so frames that arrive while one upload
      // waits are dropped rather than piling up.
      if (this.preDrawTasks.isEmpty()) {
         queueOnDraw(new YuvTextureUploader(this, data, width, height));
      }
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      this.viewWidth = width;
      this.viewHeight = height;
      GLES20.glViewport(0, 0, width, height);
      // The filter program is made current before the filter is told the new size.
      GLES20.glUseProgram(this.scene.program);
      this.scene.onSizeChanged(width, height);
      this.updateBuffers();
      synchronized (this.lock) {
         this.lock.notifyAll();
      }
   }

   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      // 2929 is GL_DEPTH_TEST; this is flat 2D drawing with no depth testing.
      GLES20.glDisable(2929);
      this.scene.init();
   }
}
