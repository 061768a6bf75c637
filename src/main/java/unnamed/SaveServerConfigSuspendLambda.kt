package unnamed

import com.dornenex.breadcollage.data.datas.ServerConfig1Data
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the server config and stores three flags in preferences.
 */
class SaveServerConfigSuspendLambda(
    private val configHolder: ConfigHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // After three failed tries the data is null, and each flag below falls back to its null
        // result.
        val serverConfig1Data: ServerConfig1Data? = try {
            retry(3) {
                configHolder.fetchServerConfig()
            }
        } catch (e: Exception) {
            null
        }

        val preferences = configHolder.preferences
        // With null data, the first two flags become false and allow_pro_exit_confirmation becomes
        // true, since null != 2.
        preferences.edit()
            .putBoolean("auth_before_payment", serverConfig1Data?.popupType == 2)
            .apply()
        logDebug("Config abp " + preferences.getBoolean("auth_before_payment", false))

        preferences.edit()
            .putBoolean("isAdEnabled", serverConfig1Data?.isEnableAd == 1)
            .apply()
        logDebug("Config iae " + preferences.getBoolean("isAdEnabled", false))

        preferences.edit()
            .putBoolean("allow_pro_exit_confirmation", serverConfig1Data?.payPageShowType != 2)
            .apply()
        logDebug("Config apec " + preferences.getBoolean("allow_pro_exit_confirmation", true))
    }
}
