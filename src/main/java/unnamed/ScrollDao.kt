package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the ScrollBackgroundColor table (ScrollDao_Impl holds the statements). */
abstract class ScrollDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertColors(list: List<ScrollBackgroundColorData>)

    abstract suspend fun count(): Int

    abstract fun colors(): Flow<List<ScrollBackgroundColorData>>

    abstract suspend fun deleteColor(colorId: Long)
}
