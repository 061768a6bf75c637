/*
 * Wraps a zip4j ZipFile and keeps one archive handle for its whole lifetime. Callers check
 * isValid, then list or look up entry headers and open one stream per entry. Every method
 * delegates straight to zip4j, so zip4j's exceptions reach the caller unchanged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.io.inputstream.ZipInputStream;

/**
 * A zip archive on disk (frames, stickers, shapes and filters are downloaded as zips), opened
 * with a password when the archive is encrypted. A null password opens it without one.
 */
public final class ZipArchive {
    /**
     * One ZipFile serves every call, so the password given at construction applies to every entry
     * that is read.
     */
    private final ZipFile zipFile;

    public ZipArchive(File file, char[] password) {
        this.zipFile = new ZipFile(file, password);
    }

    /** False when the file is missing or is not a readable zip archive. */
    public boolean isValid() {
        return zipFile.isValidZipFile();
    }

    /** The headers of every entry (files and directories), in the archive's order. */
    public List<FileHeader> entries() throws IOException {
        return zipFile.getFileHeaders();
    }

    /** The header of the entry named [entryName], or null when the archive has none. */
    public FileHeader findEntry(String entryName) throws IOException {
        return zipFile.getFileHeader(entryName);
    }

    /** A stream over the (decrypted, inflated) content of [entry]; the caller closes it. */
    public ZipInputStream openEntry(FileHeader entry) throws IOException {
        return zipFile.getInputStream(entry);
    }
}
