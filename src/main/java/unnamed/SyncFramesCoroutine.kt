/*
 * Replaces the stored banners and trending frames with those in a home server response. For each
 * frame it also stores an encrypted-zip entry made from the frame's URL and a header JSON built
 * with the request headers.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.HomeServerData
import okhttp3.Headers

internal class SyncFramesCoroutine(
    private val owner: AppDependencies,
    private val data: HomeServerData,
    private val headers: Headers
) {
    suspend operator fun invoke() {
        // 保存数据到数据库 同步数据
        val homeDao = (owner.bannerDao as LazyValue).value as HomeDao
        val list = data.bannerList
        // Delete-then-insert replaces the whole banner set rather than merging it.
        homeDao.deleteBanners()
        homeDao.insertBanners(list)

        val frameDao = (owner.frameDao as LazyValue).value as FrameDao
        // The trending frames are deleted first; a frame keeps its bookmark from its other rows.
        frameDao.deleteTrending()

        val map = data.templateList
        // apply changes each template in place, so the frames inserted at the end carry the
        // category and bookmark flag set here.
        val list1 = map.map {
            it.apply {
                category = NamedCategoryKey("trending")
                // A frame with no stored bookmark state counts as not bookmarked.
                bookmarked = frameDao.isBookmarked(it.templateId) ?: false
            }
            EncryptedZipData(it.url, SecureHeaderCrypto.buildHeaderJson(it.repBqf, headers))
        }
        ((owner.encryptedZipDao as LazyValue).value as EncryptedZipDao).insert(list1)
        frameDao.insertFrames(map)

    }

}
