/*
 * Closeable body giving a buffered source plus its file system, cache and path.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public interface ConvertedBody extends AutoCloseable {
    BufferedSource source();

    FileSystem getFileSystem();

    ImageSourceData getCache();

    Path getPath();
}
