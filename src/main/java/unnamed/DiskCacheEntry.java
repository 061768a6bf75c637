/*
 * Holds one cache key's files and lengths: for each of the cache's valueCount values a clean file,
 * a dirty file and a length, plus the current editor and an error flag.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final File[] cleanFiles;
    public Editor currentEditor;
    public final File[] dirtyFiles;
    public boolean hasError;
    public final long[] lengths;
    public final String key;

    public DiskCacheEntry(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        int i = diskCache.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // For key abc and valueCount 2 this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder sbAppend = new StringBuilder(str).append('.');
        int length = sbAppend.length();
        for (int i2 = 0; i2 < diskCache.valueCount; i2 = i2 + 1) {
            sbAppend.append(i2);
            this.cleanFiles[i2] = new File(diskCache.directory, sbAppend.toString());
            sbAppend.append(".tmp");
            this.dirtyFiles[i2] = new File(diskCache.directory, sbAppend.toString());
            // Cuts the builder back to the key plus the dot, so indexes don't pile up.
            sbAppend.setLength(length);
        }
    }

    /**
     * Puts a space before each length: lengths 12 and 40 give " 12 40".
     */
    public final String formatLengths() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ').append(j);
        }
        return sb.toString();
    }
}
