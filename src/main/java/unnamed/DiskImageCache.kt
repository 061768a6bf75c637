package unnamed

import coil3.disk.DiskCache
import java.io.File
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.Path.Companion.toOkioPath

/**
 * A file cache backed by a disk LRU cache (Coil's DiskCache: its journal, backup recovery and
 * size trimming are the library's; keys are hashed by it).
 */
class DiskImageCache(directory: File, maxSymbolCount: Int) {
    /**
     * Serializes writes; reads and deletes do not take this lock.
     */
    val mutex = Mutex(locked = false)
    val diskLruCache: DiskCache

    init {
        // Create the cache.
        require(maxSymbolCount > 0) { "maxSize <= 0" }
        // The count is in mebibytes, so 5 gives 5 * 1024 * 1024 = 5242880 bytes.
        val maxSize = maxSymbolCount * 1024L * 1024L
        directory.mkdirs()
        diskLruCache = DiskCache.Builder()
            .directory(directory.toOkioPath())
            .maxSizeBytes(maxSize)
            .build()
    }

    /**
     * Returns null on read errors or missing entries.
     */
    fun getFile(key: String): File? {
        val file = try {
            diskLruCache.openSnapshot(key)?.use { it.data.toFile() }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        if (file != null && file.exists() && file.length() == 0L) {
            // An empty file is treated as a missing entry.
            delete(key)
            return null
        }
        return file
    }

    suspend fun writeFile(key: String, file: File, deleteInput: Boolean) {
        mutex.withLock {
            try {
                try {
                    // openEditor returns null when the entry is already being edited, which fails
                    // this write.
                    val editor = checkNotNull(diskLruCache.openEditor(key)) { "Null editor" }
                    var committed = false
                    try {
                        file.copyTo(editor.data.toFile(), overwrite = true)
                        editor.commit()
                        committed = true
                    } catch (e: Throwable) {
                        // Aborting an uncommitted edit discards the partial file before the error
                        // is rethrown.
                        if (!committed) {
                            try {
                                editor.abort()
                            } catch (ignored: IOException) {
                                // Failures while aborting are ignored.
                            }
                        }
                        throw e
                    }
                } catch (e: IOException) {
                    // IO failures are logged and swallowed, so callers never see them; other
                    // errors propagate.
                    e.printStackTrace()
                }
            } finally {
                // The input is deleted whether or not the copy succeeded.
                if (deleteInput) {
                    file.delete()
                }
            }
        }
    }

    fun delete(key: String) {
        try {
            diskLruCache.remove(key)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
