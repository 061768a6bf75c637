/*
 * Two suspend queries over one table: insert stores a batch of EncryptedZipData rows, and
 * loadByKey looks up one stored value by url.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * Room DAO of the EZ table: for each downloaded content zip (by its url) the header json from
 * which the app derives the zip's password (EncryptedZipDao_Impl holds the statements).
 */
abstract class EncryptedZipDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insert(list: List<EncryptedZipData>)

    /** The stored value for this url, or null. */
    abstract suspend fun loadByKey(key: String): String?
}
