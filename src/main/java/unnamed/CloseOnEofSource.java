/*
 * Response body source that ends its exchange at most once: on the first read that returns -1, or
 * on close if end of stream was never reached. Reads after close throw, and reads after end of
 * stream return -1 without reading further.
 */
package unnamed;

import okio.Buffer;

public final class CloseOnEofSource extends ExchangeSource {
    public boolean eofReached;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.eofReached) {
            finishExchange();
        }
        this.closed = true;
    }

    @Override
    public final long read(final Buffer buffer, final long n) {
        // A negative byte count is rejected with IllegalArgumentException before the closed check
        // runs.
        if (n >= 0L) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            if (this.eofReached) {
                return -1L;
            }
            final long read = super.read(buffer, n);
            if (read == -1L) {
                this.eofReached = true;
                this.finishExchange();
                return -1L;
            }
            return read;
        }
        else {
            final String message = MiscUtils.prefixed(n, "byteCount < 0: ");
            throw new IllegalArgumentException(message);
        }
    }

    public CloseOnEofSource(ResponseCodec codec) {
        super(codec);
    }
}
