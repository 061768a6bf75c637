/*
 * Chains a list of GlFilter passes so that each pass's output feeds the next, and runs the whole
 * chain as one GlFilter. The constructor flattens nested BaseFilter groups into `filters`.
 * onOutputSizeChanged then creates one offscreen framebuffer and texture for each link between
 * consecutive filters, and draw runs the chain through them. Drawing does nothing until
 * onOutputSizeChanged has built those framebuffers. release frees them and destroys the input
 * filters.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class BaseFilter extends GlFilter {
    /**
     * Flat chain that flattenFilters builds from mInputFilters. draw iterates only this list, so a
     * nested group never draws itself.
     */
    public ArrayList filters;
    /**
     * Full-quad coordinates used for every pass after the first, because intermediate textures are
     * drawn with fixed geometry rather than with the caller's buffers.
     */
    public final FloatBuffer mGLCubeBuffer;
    public final FloatBuffer mGLTextureBuffer;
    /**
     * Parallel arrays of length filters.size() - 1: entry i receives the output of filter i and is
     * the input texture of filter i + 1.
     */
    public int[] mFrameBuffers;
    public int[] mFrameBufferTextures;
    /**
     * The filters as passed in, possibly including nested groups; init, resize and destroy calls
     * go to these, not to the flattened list.
     */
    public ArrayList mInputFilters;

    public BaseFilter(ArrayList inputFilters) {
        this.mInputFilters = inputFilters;
        // A null list leaves `filters` null, so draw renders nothing.
        if (inputFilters == null) {
            this.mInputFilters = new ArrayList();
        } else {
            this.flattenFilters();
        }

        // 32 bytes hold 8 floats, so each coordinate array must fit in 8 floats or put throws
        // BufferOverflowException; position(0) rewinds the buffer so reads start at the beginning.
        this.mGLCubeBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.mGLCubeBuffer.put(CameraGlRenderer.VERTEX_COORDS)).position(0);
        this.mGLTextureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.mGLTextureBuffer.put(TextureCoordinates.COORDS)).position(0);
    }

    @Override
    public final void release() {
        // Nulling the arrays after deletion stops a later onOutputSizeChanged or release from
        // deleting the same GL names again.
        if (this.mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
            this.mFrameBufferTextures = null;
        }

        if (this.mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
            this.mFrameBuffers = null;
        }

        // Only the top-level input filters are destroyed; the flattened list is not walked.
        Iterator iterator = this.mInputFilters.iterator();

        while (iterator.hasNext()) {
            GlFilter filter = (GlFilter) iterator.next();
            filter.destroy();
        }

    }

    @Override
    public final void draw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        this.prepare();
        if (this.initialized) {
            // The arrays exist only after onOutputSizeChanged has run with a non-empty chain;
            // before that the call draws nothing.
            if (this.mFrameBuffers != null && this.mFrameBufferTextures != null) {
                if (this.filters != null) {
                    int size = this.filters.size();
                    int currentTexture = textureId;

                    // With filters [A, B, C], A draws the caller's texture into framebuffer 0, B
                    // draws texture 0 into framebuffer 1, and C draws texture 1 with framebuffer 0
                    // bound. Only the last pass reaches the default target.
                    for (int index = 0; index < size; ++index) {
                        GlFilter filter = (GlFilter) this.filters.get(index);
                        boolean isNotLast = index < size - 1;
                        if (isNotLast) {
                            GLES20.glBindFramebuffer(36160, this.mFrameBuffers[index]);
                            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                        }

                        // Only the first pass uses the caller's geometry and texture coordinates;
                        // later passes read intermediate textures through the fixed quad.
                        if (index == 0) {
                            filter.draw(currentTexture, cubeBuffer, textureBuffer);
                        } else {
                            filter.draw(currentTexture, this.mGLCubeBuffer, this.mGLTextureBuffer);
                        }

                        if (isNotLast) {
                            GLES20.glBindFramebuffer(36160, 0);
                            // The texture just rendered becomes the next filter's input.
                            currentTexture = this.mFrameBufferTextures[index];
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        Iterator iterator = this.mInputFilters.iterator();

        while (iterator.hasNext()) {
            GlFilter filter = (GlFilter) iterator.next();
            filter.init();
        }

    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        // Old framebuffers and textures are freed before new ones are made, because the old
        // textures have the old size.
        if (this.mFrameBuffers != null) {
            if (this.mFrameBufferTextures != null) {
                GLES20.glDeleteTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
                this.mFrameBufferTextures = null;
            }

            if (this.mFrameBuffers != null) {
                GLES20.glDeleteFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
                this.mFrameBuffers = null;
            }
        }

        ArrayList inputFilters = this.mInputFilters;
        int count = inputFilters.size();
        GlFilter filter;
        // Each input filter is resized to the same dimensions; a nested BaseFilter rebuilds its
        // own framebuffers in this call.
        for (int index = 0; index < count; ++index) {
            filter = (GlFilter) inputFilters.get(index);
            filter.onOutputSizeChanged(width, height);
        }
        if (this.filters != null) {
            count = this.filters.size();
            // An empty chain leaves both arrays null, so draw does nothing. A single filter gets
            // zero-length arrays and draws straight into the bound target.
            if (count > 0) {
                // One intermediate framebuffer per filter except the last one
                count = this.filters.size() - 1;
                this.mFrameBuffers = new int[count];
                this.mFrameBufferTextures = new int[count];

                for (int index = 0; index < count; ++index) {
                    // Each texture is allocated at the output size with no initial data, given
                    // filtering and wrap parameters, and attached to its framebuffer. Both
                    // bindings are reset afterwards so later GL calls start from a clean state.
                    GLES20.glGenFramebuffers(1, this.mFrameBuffers, index);
                    GLES20.glGenTextures(1, this.mFrameBufferTextures, index);
                    GLES20.glBindTexture(3553, this.mFrameBufferTextures[index]);
                    GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                    GLES20.glTexParameterf(3553, 10240, 9729.0F);
                    GLES20.glTexParameterf(3553, 10241, 9729.0F);
                    GLES20.glTexParameterf(3553, 10242, 33071.0F);
                    GLES20.glTexParameterf(3553, 10243, 33071.0F);
                    GLES20.glBindFramebuffer(36160, this.mFrameBuffers[index]);
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.mFrameBufferTextures[index], 0);
                    GLES20.glBindTexture(3553, 0);
                    GLES20.glBindFramebuffer(36160, 0);
                }

            }
        }
    }


    /**
     * Rebuilds `filters` by expanding nested groups recursively, so [A, Group[B, Group[C]], D]
     * becomes [A, B, C, D] and empty groups add nothing. A repeat call clears and refills the list
     * instead of appending to it.
     */
    public final void flattenFilters() {
        ArrayList inputFilters = this.mInputFilters;
        if (inputFilters != null) {

            if (this.filters == null) {
                this.filters = new ArrayList();
            } else {
                this.filters.clear();
            }

            Iterator iterator = inputFilters.iterator();

            while (iterator.hasNext()) {
                GlFilter filter = (GlFilter) iterator.next();
                if (filter instanceof BaseFilter) {
                    BaseFilter group = (BaseFilter) filter;
                    group.flattenFilters();
                    ArrayList nested = group.filters;
                    if (nested != null && !nested.isEmpty()) {
                        this.filters.addAll(nested);
                    }
                    continue;
                }
                this.filters.add(filter);
            }
        }
    }
}
