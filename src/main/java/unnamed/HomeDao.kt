/*
 * Declares the banner table's operations for Room to implement: two suspend writes, insertBanners
 * and deleteBanners, and banners(), a Flow read of the whole list.
 */
package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.HomeBannerData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the HomeBanner table; HomeDaoHolder is its implementation. */
abstract class HomeDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertBanners(list: List<HomeBannerData>)

    abstract suspend fun deleteBanners()

    abstract fun banners(): Flow<List<HomeBannerData>>
}
