/*
 * Reads from an upstream source while copying every byte it reads into a cache sink. If reading
 * fails, or the stream is closed before it was fully read, it aborts the call instead. The aborted
 * flag is shared by read and close, so the cache sink is closed, or the call aborted, at most
 * once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class AbortingSource implements Source {
    public final Call call;
    public final BufferedSource source;
    public final BufferedSink cacheSink;
    /**
     * Set once the cache sink has been closed at end of input or the call has been aborted; after
     * that, neither action happens again.
     */
    public boolean aborted;

    public AbortingSource(BufferedSource bufferedSource, Call call, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.call = call;
        this.cacheSink = bufferedSink;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long bytesRead;
            try {
                bytesRead = source.read(sink, byteCount);
            } catch (IOException e) {
                if (!aborted) {
                    aborted = true;
                    call.abort();
                }
                throw e;
            }
            if (bytesRead == -1L) {
                if (!aborted) {
                    aborted = true;
                    cacheSink.close();
                }
                return -1L;
            } else {
                // The new bytes sit at the tail of sink: with 10 bytes already buffered and 5 just
                // read, size is 15, so the 5 bytes from offset 10 are copied.
                sink.copyTo(cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
                cacheSink.emitCompleteSegments();
                return bytesRead;
            }
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, including a checked IOException, without wrapping
            // it.
            throw rethrow(t);
        }
    }

    @Override
    public final void close() throws IOException {
        if (!aborted) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            boolean completed = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Tries to drain the rest of the stream with a limit of 100; a false result or an
                // IOException leaves completed false, and the call is then aborted.
                completed = ConnectionCloser.discard(this, 100);
            } catch (IOException ignored) {
            }
            if (!completed) {
                aborted = true;
                call.abort();
            }
        }
        // The upstream source is closed in every case, whether or not the call was aborted.
        source.close();
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
