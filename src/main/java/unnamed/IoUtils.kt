/*
 * Prepares an upload's target file: creates its parent folders, removes any existing file, then
 * creates a new empty one.
 */
package unnamed

import java.io.File

/** File helpers of the upload path. */
object IoUtils {
    /** Makes [file] an empty file ready to be written: its folder exists, any old content is gone. */
    @JvmStatic
    fun prepareToWrite(file: File) {
        file.parentFile?.mkdirs()
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
    }
}
