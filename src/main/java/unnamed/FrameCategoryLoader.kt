package unnamed

import com.dornenex.breadcollage.data.datas.FrameCategoryData

/** The server side of the frame category lists (FrameRepository.getLoader()). */
class FrameCategoryLoader(private val repository: FrameRepository) {

    /** One page of the frame categories of a server list type. */
    suspend fun load(page: Int, size: Int, mode: Int): List<FrameCategoryData> =
        retry(3) { repository.itemLoader.value.getFrameCategories(mode, page, size) }

    /** One page of the grid1 ("moments") template categories. */
    suspend fun loadRange(page: Int, size: Int): List<FrameCategoryData> =
        retry(3) { repository.itemLoader.value.getGrid1Categories(page, size) }
}
