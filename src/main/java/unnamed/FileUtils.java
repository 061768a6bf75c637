/*
 * Recursively empties a directory and rethrows any IOException unchecked, so callers need no
 * throws clause.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils {
    public static final Charset usAsciiCharset = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    // Deletes everything inside the directory; the directory itself is kept.
    public static void deleteContents(File file) {
        try {
            File[] files = file.listFiles();
            if (files == null) {
                throw new IOException("not a readable directory: " + file);
            }
            for (File child : files) {
                // Subdirectories are emptied first because delete() fails on a non-empty
                // directory. The first failure aborts the walk and leaves the later entries in
                // place.
                if (child.isDirectory()) {
                    deleteContents(child);
                }
                if (!child.delete()) {
                    throw new IOException("failed to delete file: " + child);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without being declared. It never returns;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
