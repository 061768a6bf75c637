/*
 * Extension functions on TileRepository for sticker paging, cache clearing, unlocking and the
 * stitch editor's first state. The two page loaders derive the page from the stored row count,
 * retry the request up to three times, store the result and answer whether the page was full. The
 * has functions report whether anything is stored yet. Because the stored rows drive paging,
 * clearing them also sends both lists back to page 1.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Size
import coil3.size.Scale
import com.dornenex.breadcollage.data.datas.StickerCategoryData
import com.dornenex.breadcollage.data.datas.StickerData
import java.io.IOException

/*
 * TileRepository's server side: the sticker lists, stored in the Sticker and StickerCategory
 * tables and fetched page by page (see PagingHelper).
 */

/** Whether sticker categories of [dataType] are stored. */
suspend fun TileRepository.hasStickerCategories(dataType: Int): Boolean =
    stickerDao().categoryDataCount(dataType) > 0

/** Fetches and stores the next page of sticker categories; true when more may follow. */
suspend fun TileRepository.loadStickerCategoryPage(dataType: Int): Boolean {
    val pageSize = 15
    val dao = stickerDao()
    // One page more than the stored count covers: 30 stored give page 3.
    val page = dao.categoryDataCount(dataType) / pageSize + 1
    val categories: List<StickerCategoryData> =
        retry(3) { dataSource.getStickerCategories(dataType, page, pageSize) }
    // The count that picks the next page filters by data type, so each row is stamped with it
    // before insert. An unstamped row would not move the page on.
    categories.forEach { it.dataType = dataType }
    dao.insertCategoryData(categories)
    return categories.size >= pageSize
}

/** Whether stickers of this list are stored. */
suspend fun TileRepository.hasStickers(dataType: Int, category: String): Boolean =
    stickerDao().countStickers(dataType, category) > 0

/**
 * Fetches and stores the next page of stickers of a category, with the zip headers their
 * downloads are opened with; true when more may follow.
 */
suspend fun TileRepository.loadStickerPage(dataType: Int, category: String): Boolean {
    val pageSize = 20
    val dao = stickerDao()
    // The same rule as for categories, with 20 per page: 40 stored stickers give page 3.
    val page = dao.countStickers(dataType, category) / pageSize + 1
    // Here the category string itself is sent as the categoryId parameter.
    val result = retry(3) { dataSource.getStickers(dataType, category, page, pageSize) }
    if (!result.response.isSuccessful) {
        throw IOException(result.response.message)
    }
    @Suppress("UNCHECKED_CAST")
    val stickers = (result.body as List<StickerData>?).orEmpty()
    val zips = stickers.map {
        it.dataType = dataType
        it.category = category
        // Each image URL gets a record built from the sticker's repBqf and the response headers.
        // contentZipImage later looks the password up by that URL.
        EncryptedZipData(it.image, SecureHeaderCrypto.buildHeaderJson(it.repBqf, result.response.headers))
    }
    encryptedZipDao().insert(zips)
    dao.insertStickers(stickers)
    return stickers.size >= pageSize
}

/** Drops the stored sticker categories and stickers, so they are fetched again. */
suspend fun TileRepository.clearCache() {
    // Emptying both tables drops the counts to zero, so the next loads fetch page 1 again.
    stickerDao().deleteCategories()
    stickerDao().deleteStickers()
}

/** Unlocks every stored sticker and sticker category (the user became pro). */
suspend fun TileRepository.unlockAll() {
    stickerDao().unlockAll()
}

/**
 * The stitch editor's first state: the photos at [uris], each loaded to fill [size] (the work
 * area), stacked vertically in the given order, no filter (intensity 1) and no stickers.
 */
suspend fun TileRepository.loadStitchState(context: Context, uris: List<Uri>, size: Size): StitchWorkEntity {
    val bitmaps = CoilBitmapLoader.loadBitmapsOrThrow(context, uris, size, Scale.FILL)
    // The bitmap at index i is uris[i]'s; the filtered bitmap starts as the photo itself.
    val items = uris.mapIndexed { index, uri -> StitchItem(uri, bitmaps[index]!!, bitmaps[index]!!) }
    // Vertical orientation, a null filter, intensity 1 and an empty sticker list.
    return StitchWorkEntity(StitchOrientation.Vertical, items, null, 1.0f, emptyList<Any>())
}
