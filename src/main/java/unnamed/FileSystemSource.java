/*
 * Wraps an okio path as a readable body whose buffered source is opened on first request and
 * shared afterwards, with an optional extra resource released along with it. The closed flag and
 * the cached source are only touched under lock, so once close has run, currentPath and source
 * throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSystemSource implements ConvertedBody {


    public final AutoCloseable closeable;


    public final Path path;


    public final String key;


    public final FileSystem fileSystem;


    /**
     * Guards closed and bufferedSource; both are read and written only inside blocks synchronized
     * on it.
     */
    public final Object lock;


    public BufferedSource bufferedSource;


    public boolean closed;


    public FileSystemSource(Path path, FileSystem fileSystem, String key, AutoCloseable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = closeable;
        lock = new Object();
    }


    @Override
    public final FileSystem fileSystem() {
        return fileSystem;
    }


    @Override
    public final SourceMetadata metadata() {
        // No metadata is kept; callers always get null.
        return null;
    }


    @Override
    public final Path currentPath() {
        Path current;
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            current = path;
        }
        return current;
    }


    @Override
    public final void close() {
        synchronized (lock) {
            closed = true;
            // The buffered source is closed before the extra resource; it is null if source was
            // never called.
            Closeable source = bufferedSource;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
            AutoCloseable resource = closeable;
            if (resource != null) {
                try {
                    Closeables.close(resource);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
        }
    }


    @Override
    public final BufferedSource source() {
        BufferedSource current;
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            current = bufferedSource;
            if (current == null) {
                // The first call opens the file through the file system and caches the buffered
                // wrapper; later calls return that same object.
                return bufferedSource = Okio.buffer(fileSystem.source(path));
            }
        }
        return current;
    }
}
