/*
 * Image source naming one entry inside a zip archive, with an optional password. open builds a
 * ZipArchive from basePath and the password and opens the named entry, or the first entry when no
 * name is given. Equality and hashing use basePath, password and entryName; fullPath serves only
 * toString.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.collections.CollectionsKt;
import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.FileHeader;

public final class ZipFileItem implements ImageSource2 {
    public final String basePath;
    public final String entryName;
    public final String fullPath;
    public final String password;

    public ZipFileItem(String basePath, String password, String entryName) {
        this.basePath = basePath;
        this.password = password;
        this.entryName = entryName;
        // Joined with the platform separator. For example, basePath /data/a.zip with entryName
        // img.png gives /data/a.zip/img.png.
        this.fullPath = basePath + File.separator + entryName;
    }

    public final ZipInputStream open() throws IOException {
        String password = this.password;
        // A null password is passed on as a null char array.
        char[] passwordChars = password != null ? password.toCharArray() : null;
        // A new ZipArchive is built on every call to open.
        ZipArchive zipArchive = new ZipArchive(new File(this.basePath), passwordChars);
        // With a null entryName and an archive that has no entries, CollectionsKt.first throws
        // NoSuchElementException.
        String entryName = this.entryName;
        // Without an entry name, the archive's first entry is read
        return zipArchive.openEntry(zipArchive.findEntry(entryName == null ? ((FileHeader) CollectionsKt.first(zipArchive.entries())).getFileName() : entryName));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipFileItem)) {
            return false;
        }
        ZipFileItem zipFileItem = (ZipFileItem) obj;
        // Equal only when all three of basePath, password and entryName match; fullPath is derived
        // from them, so it is left out.
        if (!ObjectsUtil.objectEquals(this.basePath, zipFileItem.basePath) || !ObjectsUtil.objectEquals(this.password, zipFileItem.password) || !ObjectsUtil.objectEquals(this.entryName, zipFileItem.entryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (basePath * 31 + password) * 31 + entryName, with a null field counting as
        // 0. For example, a basePath hash of 1 with both others null gives 961. basePath must be
        // non-null or this throws NullPointerException.
        int hashCode = this.basePath.hashCode() * 31;
        String password = this.password;
        int entryHash = 0;
        int combined = (hashCode + (password != null ? password.hashCode() : 0)) * 31;
        String entryName = this.entryName;
        if (entryName != null) {
            entryHash = entryName.hashCode();
        }
        return combined + entryHash;
    }

    @Override
    public final String toString() {
        // Built from fullPath, so the password never appears in the string.
        return "ZipFileItem[" + this.fullPath + "]";
    }
}
