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
        val homeDao = owner.bannerDao.value
        // Banners are replaced as a whole with the server list.
        val list = data.bannerList
        homeDao.replaceBanners(list)

        val frameDao = owner.frameDao.value
        // All frames are deleted first, so querySelected below reads the cleared table before
        // insertAll runs.
        frameDao.deleteAll()

        val map = data.templateList
        val list1 = map.map {
            it.apply {
                extras = DefaultExtras
                isSelected = owner.frameDao.value.querySelected(it.templateId)
            }
            // Each template also yields an encrypted zip record keyed by its url, with a header
            // built from its repBqf and the request headers.
            EncryptedZipData(
                url = it.url,
                resourceEncBssBqf = CryptoHelper.buildHeaderJson(it.repBqf, headers)
            )
        }
        owner.encryptedZipDao.value.insert(list1)
        frameDao.insertAll(map)

    }

}
