/*
 * Adapts a ByteBuffer to an okio Source. Each read copies bytes from the sliced buffer's position
 * onward, and once the position reaches the slice's capacity every read returns -1.
 */
package unnamed;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer allocate) {
        this.buffer = allocate.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws java.io.IOException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() != this.size) {
            // The limit is set byteCount bytes past the position and clamped to the capacity, so
            // one read never copies more than asked. For example, position 10, byteCount 8 and
            // size 12 give limit 12 and a 2-byte read.
            int limit = (int) (byteBuffer.position() + byteCount);
            ((java.nio.Buffer) byteBuffer).limit(limit <= this.size ? limit : this.size);
            return (long) buffer.write(byteBuffer);
        }
        return -1;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
