/*
 * Task that discards byteCount bytes of a stream's data from a buffer, sends a reset for that
 * stream id with code 9, and drops the stream from the connection's table.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;

public final class PruneStreamTask extends NamedTask {
    public final SocketConnection stream;
    public final int streamId;
    public final Buffer buffer;
    public final int byteCount;

    public PruneStreamTask(String str, SocketConnection socketConnection, int i, Buffer buffer, int i2, boolean z) {
        super(str, true);
        this.stream = socketConnection;
        this.streamId = i;
        this.buffer = buffer;
        this.byteCount = i2;
    }

    @Override
    public final long runOnce() {
        try {
            // The getClass call throws NullPointerException when the connection has no push
            // handler.
            this.stream.pushHandler.getClass();
            BufferedSource buffer = this.buffer;
            int i = this.byteCount;
            buffer.skip(i);
            this.stream.writer.sendReset(this.streamId, 9);
            // The lock is on the connection object because its streams table is shared with other
            // work on the connection.
            synchronized (this.stream) {
                this.stream.streams.remove(this.streamId);
            }
            // Returns -1L both after success and after an IOException, which is swallowed.
            return -1L;
        } catch (IOException unused) {
            return -1L;
        }
    }
}
