/*
 * Writes an HTTP/1.1 body in chunked transfer encoding onto the codec's sink. Each non-empty write
 * becomes a hexadecimal length line, the bytes and a CRLF, and close emits the zero-length
 * terminating chunk.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedBodySink implements Sink {
    public boolean closed;
    public final ForwardingTimeout timeout;
    public final HttpStreamCodec owner;

    public ChunkedBodySink(HttpStreamCodec codec) {
        this.owner = codec;
        // The timeout is wrapped so that close can hand this wrapper to
        // HttpStreamCodec.detachTimeout.
        this.timeout = new ForwardingTimeout(codec.sink.timeout());
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            // The closed flag makes a second close a no-op, so the terminator is written only once
            // before the codec moves to state 3.
            this.owner.sink.writeUtf8("0\r\n\r\n");
            HttpStreamCodec.detachTimeout(this.owner, this.timeout);
            this.owner.state = 3;
        }
    }

    @Override
    public synchronized void flush() {
        if (!this.closed) {
            this.owner.sink.flush();
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void write(Buffer buffer, long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (j != 0) {
            HttpStreamCodec codec = this.owner;
            codec.sink.writeHexadecimalUnsignedLong(j);
            BufferedSink sink = codec.sink;
            sink.writeUtf8("\r\n");
            sink.write(buffer, j);
            sink.writeUtf8("\r\n");
        }
    }
}
