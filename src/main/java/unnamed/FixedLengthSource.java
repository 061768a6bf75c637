/*
 * Reads a body of known length. Each read is capped at the bytes still owed, and the exchange is
 * finished as soon as that count reaches zero. If the underlying stream ends early, the connection
 * takes no new exchanges and a ProtocolException is thrown. close tries to drain an unread
 * remainder through closeWithin with a limit of 100 and gives up the connection if that fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;

public final class FixedLengthSource extends ExchangeSource {
    public long bytesRemaining;
    public final StreamCodec source;

    /**
     * A zero length finishes the exchange at once, because no read would ever bring the count down
     * to zero.
     */
    public FixedLengthSource(StreamCodec codec, long length) {
        super(codec);
        this.source = codec;
        this.bytesRemaining = length;
        if (bytesRemaining == 0) {
            finishExchange();
        }
    }

    @Override
    public long read(Buffer buffer, long byteCount) {
        try {
            if (byteCount < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            } else if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                long remaining = bytesRemaining;
                if (remaining == 0) {
                    return -1;
                }
                // Example: with 10 bytes remaining and a request for 8192, the parent is asked for
                // at most 10, so reads never pass the declared length.
                long read = super.read(buffer, Math.min(remaining, byteCount));
                if (read != -1) {
                    long left = bytesRemaining - read;
                    bytesRemaining = left;
                    if (left == 0) {
                        finishExchange();
                    }
                    return read;
                }
                // The stream ended before the declared length arrived, so the connection is not
                // reused and the exchange is finished before the exception is thrown.
                source.connection.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finishExchange();
                throw protocolException;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void close() {
        if (!this.closed) {
            if (bytesRemaining != 0) {
                boolean discarded = false;
                try {
                    // Unread body bytes have to be consumed before the connection can carry
                    // another exchange; closeWithin reports whether that happened.
                    discarded = ConnectionCloser.closeWithin(this, 100);
                } catch (Throwable t) {
                    // An I/O failure while draining counts as not discarded
                    if (!(t instanceof IOException)) {
                        throw rethrow(t);
                    }
                }
                if (!discarded) {
                    source.connection.noNewExchanges();
                    finishExchange();
                }
            }
            this.closed = true;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
