/*
 * Pairs a file system with an LruFileCache capped at maxSize and rooted at the given directory.
 */
package unnamed;

import okio.FileSystem;
import okio.Path;

public final class DiskCache2 implements FileCache {
   public final FileSystem fileSystem;
   public final LruFileCache cache;

    public DiskCache2(long maxSize, FileSystem fileSystem, Path directory) {
        super();
       this.fileSystem = fileSystem;
       this.cache = new LruFileCache(maxSize, fileSystem, directory);
    }
}
