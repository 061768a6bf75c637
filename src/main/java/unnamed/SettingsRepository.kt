/*
 * Holds the app's settings preferences and reaches the backend's config endpoints through a
 * ConfigApi made by the ApkDownloader. Each fetch method is a single suspend call to one endpoint;
 * results are returned without being stored here.
 */
package unnamed

import android.content.SharedPreferences
import com.dornenex.breadcollage.data.datas.PaymentConfigData
import com.dornenex.breadcollage.data.datas.ServerConfig1Data
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody

/**
 * The app's settings: the preferences the start-up config jobs write (launch config, payment
 * switches, the profile menu) and the backend's config endpoints they are read from.
 */
class SettingsRepository(
    @JvmField val preferences: SharedPreferences,
    apkDownloader: ApkDownloader,
) {
    /**
     * Fixed to Dispatchers.IO; JvmField exposes it to Java callers as a plain field.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The config endpoints, created on first use. */
    val service: ConfigApi by lazy { apkDownloader.get(ConfigApi::class.java) }

    /** GET config/launch: ads, the pay page and the sign-in-before-payment switch. */
    suspend fun fetchServerConfig(): ServerConfig1Data =
        service.getLaunchConfig()

    /** GET config/pay: which payment methods are offered. */
    suspend fun fetchPaymentConfig(): PaymentConfigData =
        service.getPayConfig()

    /** GET homepage/menu: the profile menu's entries as raw JSON. */
    suspend fun fetchMenu(): ResponseBody =
        service.getMenu()
}
