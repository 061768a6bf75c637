/*
 * One suspend GET call on the relative path "homepage/index"; the service proxy built by
 * ApkDownloader turns it into a request against the base URL.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.HomeServerData

/**
 * The backend's Home endpoint (AppDependencies fetches it once per install, HomeDataFetcher):
 * the banners and the templates of the Home tab. The whole HttpResult is answered: its
 * Bread-Rep-* headers carry what the templates' zip passwords are derived from.
 */
interface AccountApi {
    @GetRequest("homepage/index")
    suspend fun load(): HttpResult<HomeServerData>
}
