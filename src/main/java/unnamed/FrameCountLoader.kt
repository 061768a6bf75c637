/*
 * Fetches the next page of frames for a category, tags them with the category, and stores them in
 * the local database.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameCategoryData

suspend fun FrameRepository.loadFrameCount(
    categoryGuid: Int,
    getList: suspend (Int, Int) -> List<FrameCategoryData>
): Boolean {
    val pageSize = 15
    // The page number is derived from the stored count, so 32 stored frames give page 32/15+1 = 3.
    val pageCount = frameCategoryDao().getCountOfFrame(categoryGuid) / pageSize + 1

    val framesBySize = AsyncCoroutines.runAll(3) {
        getList(pageCount, pageSize)
    }

    framesBySize.forEach { it.type = categoryGuid }

    frameCategoryDao().insertOrUpdate(framesBySize)

    // True when at least a full page came back.
    return framesBySize.size >= pageSize
}
