package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A file cache backed by a disk LRU cache.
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
        val bkp = File(directory, "journal.bkp")
        // A leftover backup is dropped if a journal exists, otherwise it is restored as the
        // journal.
        if (bkp.exists()) {
            val journal = File(directory, "journal")
            if (journal.exists()) {
                bkp.delete()
            } else {
                DiskCache.renameTo(bkp, journal, deleteDestination = false)
            }
        }
        val attemptCreate = { DiskCache(directory, maxSize) }
        var cache = attemptCreate()
        var opened = false
        // A journal that fails to read or process counts as corrupt and the whole cache is deleted
        // and rebuilt empty.
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal()
                cache.processJournal()
                opened = true
            } catch (e: IOException) {
                println("DiskLruCache $directory is corrupt: ${e.message}, removing")
                cache.delete()
            }
        }

        if (!opened) {
            directory.mkdirs()
            cache = attemptCreate()
            cache.rebuildJournal()
        }
        diskLruCache = cache
    }

    /**
     * Returns null on read errors or missing entries; keys are hashed before lookup.
     */
    fun getFile(key: String): File? {
        val hashedKey = DispatcherKey.hashKey(key)
        val file = try {
            diskLruCache.get(hashedKey)?.let { it.files[0] }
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
            val hashedKey = DispatcherKey.hashKey(key)
            try {
                try {
                    // Edit returns null when the entry is already being edited, which fails this
                    // write.
                    val editor = checkNotNull(diskLruCache.edit(hashedKey)) { "Null editor" }
                    try {
                        file.copyTo(editor.file())
                        editor.commit()
                    } catch (e: Throwable) {
                        // Aborting an uncommitted edit discards the partial file before the error
                        // is rethrown.
                        if (!editor.committed) {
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
        val hashedKey = DispatcherKey.hashKey(key)
        try {
            diskLruCache.remove(hashedKey)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
