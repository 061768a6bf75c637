/*
 * Outgoing side of a DataStream as an okio Sink: bytes gather in a local buffer and leave as data
 * frames over the stream's connection, capped by the stream's write window. write sends frames
 * while at least 16384 bytes are pending, flush drains the buffer and flushes the connection
 * writer after each frame, and close drains with the finish flag or sends an empty finishing frame
 * before marking the sink closed.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class StreamSink implements Sink {
    public final Buffer buffer;
    public boolean closed;
    public final boolean endOfStream;
    public final DataStream stream;

    public StreamSink(DataStream stream, boolean endOfStream) {
        this.stream = stream;
        this.endOfStream = endOfStream;
        this.buffer = new Buffer();
    }

    /**
     * Sends one frame: under the stream lock it loops on waitForIo while the window is full, the
     * sink is open, it is not at end of stream and no error code is set, then reserves what the
     * window allows, and the write itself runs outside the lock. Example: maximum 100, total 60
     * and 50 bytes buffered give a 40-byte frame and leave 10 bytes buffered.
     */
    public final void emitFrame(boolean outFinishedOnLast) {
        DataStream stream = this.stream;
        long min;
        boolean outFinished;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.endOfStream && !this.closed) {
                    int errorCode;
                    synchronized (stream) {
                        errorCode = stream.errorCode;
                    }
                    if (errorCode != 0) {
                        break;
                    }
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exitOrThrow();
            }
            stream.checkOutNotClosed();
            min = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.buffer.size());
            stream.writeBytesTotal += min;
            // The finish flag goes out only if this frame empties the buffer.
            outFinished = outFinishedOnLast && min == this.buffer.size();
        }
        this.stream.writeTimeout.enter();
        try {
            DataStream current = this.stream;
            current.connection.writeData(current.id, outFinished, this.buffer, min);
        } finally {
            this.stream.writeTimeout.exitOrThrow();
        }
    }

    @Override
    public final void close() {
        DataStream stream = this.stream;
        byte[] empty = InternalUtils.EMPTY_BYTE_ARRAY;
        boolean outFinished;
        synchronized (stream) {
            if (this.closed) {
                return;
            }
            synchronized (stream) {
                outFinished = stream.errorCode == 0;
            }
        }
        // When the stream's sink is marked end of stream, close writes no data and no finishing
        // frame.
        if (!this.stream.sink.endOfStream) {
            if (this.buffer.size() > 0L) {
                while (this.buffer.size() > 0L) {
                    emitFrame(true);
                }
            } else if (outFinished) {
                DataStream current = this.stream;
                current.connection.writeData(current.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.writer.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final void flush() {
        DataStream stream = this.stream;
        byte[] empty = InternalUtils.EMPTY_BYTE_ARRAY;
        synchronized (stream) {
            stream.checkOutNotClosed();
        }
        while (this.buffer.size() > 0L) {
            emitFrame(false);
            this.stream.connection.writer.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        byte[] empty = InternalUtils.EMPTY_BYTE_ARRAY;
        Buffer pending = this.buffer;
        pending.write(buffer, byteCount);
        while (pending.size() >= 16384L) {
            emitFrame(false);
        }
    }
}
