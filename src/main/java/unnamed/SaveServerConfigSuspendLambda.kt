/*
 * Fetches the server config through retry(3) and turns it into three boolean preference flags,
 * logging each stored value. A failed fetch gives null, so each flag falls back to its null
 * result.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.ServerConfig1Data
import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SaveServerConfigSuspendLambda(
    private val configHolder: SettingsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception escaping retry becomes null rather than propagating.
        val serverConfig1Data: ServerConfig1Data? = try {
            retry(3) {
                configHolder.fetchServerConfig()
            }
        } catch (e: Exception) {
            null
        }

        val preferences = configHolder.preferences
        // popupType == 2 is false on null, so a failed fetch stores false.
        preferences.edit()
            .putBoolean("auth_before_payment", serverConfig1Data?.popupType == 2)
            .apply()
        Log.d("Config", "Config abp " + preferences.getBoolean("auth_before_payment", false))

        preferences.edit()
            .putBoolean("isAdEnabled", serverConfig1Data?.isEnableAd == 1)
            .apply()
        Log.d("Config", "Config iae " + preferences.getBoolean("isAdEnabled", false))

        // The test is inverted: null or any type other than 2 stores true, so a failed fetch keeps
        // exit confirmation allowed.
        preferences.edit()
            .putBoolean("allow_pro_exit_confirmation", serverConfig1Data?.payPageShowType != 2)
            .apply()
        Log.d("Config", "Config apec " + preferences.getBoolean("allow_pro_exit_confirmation", true))
    }
}
