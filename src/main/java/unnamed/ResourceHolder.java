/*
 * Closeable holder of several lazily obtained references; closing it resolves only the closeable
 * reference and closes its value as a DatabaseHolder2.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceHolder implements Closeable, AutoCloseable {
    public LazyRef primaryStream;
    public ResourceHandle secondaryStream;
    public LazyRef bufferStream;
    public LazyRef closeable;
    public LazyRef fallbackStream;

    /**
     * Throws NullPointerException if closeable was never set, and ClassCastException if its value
     * is not a DatabaseHolder2.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ((DatabaseHolder2) closeable.get()).close();
    }
}
