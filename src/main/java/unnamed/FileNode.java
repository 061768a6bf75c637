/*
 * Abstract FileHandle subtype whose constructor only forwards the File upward.
 */
package unnamed;

import java.io.File;

public abstract class FileNode extends FileHandle {
    public FileNode(File file) {
        super(file);
    }
}
