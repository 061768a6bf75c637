/*
 * Passes all reads, skips and close straight to the wrapped stream and changes only what
 * available() reports. available() returns remaining, which starts at 2^30 and drops to 0 once any
 * read returns -1; skip never changes it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream implements AutoCloseable {
    /**
     * 2^30, reported as available bytes until end of stream is seen.
     */
    public int remaining = 1073741824;
    public final InputStream wrapped;

    public BoundedInputStream(InputStream inputStream) {
        this.wrapped = inputStream;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final int read() throws IOException {
        int i = this.wrapped.read();
        // After end of stream, available() returns 0 from then on.
        if (i == -1) {
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public final long skip(long j) throws IOException {
        return this.wrapped.skip(j);
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int i = this.wrapped.read(bArr);
        if (i == -1) {
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.wrapped.read(bArr, i, i2);
        if (i3 == -1) {
            this.remaining = 0;
        }
        return i3;
    }
}
