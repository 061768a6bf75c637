/*
 * Abstract Room DAO: the database handle is kept public, the queries are abstract, and readColors
 * runs the colour read on a connection the caller supplies.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the ScrollBackgroundColor table (ScrollDao_Impl holds the statements). */
abstract class ScrollDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertColors(list: List<ScrollBackgroundColorData>)

    /**
     * loadMoreColors derives the next server page from this count.
     */
    abstract suspend fun count(): Int

    /**
     * The Flow emits again whenever the table changes.
     */
    abstract fun colors(): Flow<List<ScrollBackgroundColorData>>

    /** The stored colours in id order, read on [connection] (the statement [colors] runs). */
    @Suppress("UNCHECKED_CAST")
    fun readColors(connection: SQLiteConnection): List<ScrollBackgroundColorData> =
        DispatchFunction(6).invoke(connection) as List<ScrollBackgroundColorData>

    abstract suspend fun deleteColor(colorId: Long)
}
