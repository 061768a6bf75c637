/*
 * Provides two okio file-system helpers. One creates an empty file when a path is missing. The
 * other deletes everything inside a directory depth first, leaving the directory itself in place.
 * Checked exceptions leave deleteRecursively through sneakyThrow without being declared.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtils {
    public static void createIfAbsent(FileSystem fileSystem, Path path) throws IOException {
        if (!fileSystem.exists(path)) {
            // Opening a sink creates the file and closing it at once leaves it empty. Of the
            // exceptions thrown by close, only RuntimeExceptions propagate; all others are
            // dropped.
            Closeable sink = fileSystem.sink(path);
            try {
                sink.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static final void deleteRecursively(FileSystem fileSystem, Path path) {
        try {
            List<Path> list;
            IOException e = null;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                list = fileSystem.list(path);
            } catch (FileNotFoundException missing) {
                // A directory that does not exist counts as already empty, so the call returns
                // without error.
                return;
            }
            Iterator<Path> iterator = list.iterator();
            while (iterator.hasNext()) {
                Path next = iterator.next();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSystem.metadata(next).isDirectory()) {
                        // Subdirectories are emptied first, so that the delete on the next line
                        // can remove them.
                        deleteRecursively(fileSystem, next);
                    }
                    fileSystem.delete(next);
                } catch (IOException deleteError) {
                    // keep the first failure and go on with the remaining entries
                    if (e == null) {
                        e = deleteError;
                    }
                }
            }
            // Reached only after every entry has been attempted, so a single failure does not stop
            // the remaining deletions.
            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the collected IOException escape from a method that declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
