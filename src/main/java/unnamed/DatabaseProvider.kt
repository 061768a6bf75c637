/*
 * Gives callers the one shared AppDatabase and its DAOs: every DAO getter goes through database,
 * which calls get, so the first use anywhere builds the database and later uses return the stored
 * instance.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.dornenex.breadcollage.data.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Builds the app's single Room database (file "bread_collage.db") and hands out its DAOs. The
 * instance is kept in AppDatabase.instance; building it synchronizes on AppDatabase.lock so only
 * one thread opens the file.
 */
class DatabaseProvider(private val context: Context) {

    /**
     * Dispatcher for database work, the IO pool.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val database: AppDatabase
        get() = get(context)

    fun frameDao(): FrameDao = database.frameDao()

    fun filterDao(): FilterDao = database.filterDao()

    fun stickerDao(): StickerDao = database.stickerDao()

    fun homeDao(): HomeDao = database.homeDao()

    fun grid2Dao(): Grid2Dao = database.gridDao()

    fun scrollDao(): ScrollDao = database.scrollDao()

    fun encryptedZipDao(): EncryptedZipDao = database.encryptedZipDao()

    companion object {
        const val DATABASE_NAME = "bread_collage.db"

        /** The database, built on first use. */
        @JvmStatic
        fun get(context: Context): AppDatabase {
            // Fast path without locking once the instance exists.
            AppDatabase.instance?.let { return it }
            synchronized(AppDatabase.lock) {
                // Checked again under the lock because another thread may have built the database
                // while this one waited.
                AppDatabase.instance?.let { return it }
                // Built from the application context, so the database does not hold on to whatever
                // context the caller passed, such as an activity.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME,
                ).build()
                AppDatabase.instance = database
                return database
            }
        }
    }
}
