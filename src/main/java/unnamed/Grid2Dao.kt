/*
 * Declares the queries on a table of shape rows: bulk insert, count, delete all or one by id,
 * unlock by id, and an observable list. Writes and the count suspend, while shapes() returns a
 * Flow that callers collect to follow the table.
 */
package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.Grid2ShapeData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the Grid2Shape table; Grid2DaoHolder is its implementation. */
abstract class Grid2Dao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertShapes(list: List<Grid2ShapeData>)

    abstract suspend fun count(): Int

    abstract fun shapes(): Flow<List<Grid2ShapeData>>

    abstract suspend fun deleteShapes()

    abstract suspend fun deleteShape(shapeId: Long)

    abstract suspend fun unlock(shapeId: Long)
}
