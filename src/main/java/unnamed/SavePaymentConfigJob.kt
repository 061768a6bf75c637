/*
 * Fetches the payment config through retry(3) and stores one enabled flag per payment method in
 * the repository preferences, logging each value after writing it. A method counts as enabled only
 * when its config field equals 1, so a failed fetch stores false for all three flags.
 */
package unnamed

import android.util.Log
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

import com.dornenex.breadcollage.data.datas.PaymentConfigData

class SavePaymentConfigJob(
    private val paymentRepository: SettingsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any failure while fetching leaves every payment method disabled
        var paymentConfig: PaymentConfigData? = try {
            retry(3) { paymentRepository.fetchPaymentConfig() }
        } catch (e: Exception) {
            null
        }

        // Each flag is written in its own edit block and read back right after it, so each log
        // line shows the value just stored.
        paymentRepository.preferences.edit {
            putBoolean(
                "payment_enabled_we_chat",
                paymentConfig?.wechatPay == 1
            )
        }
        // The default given to getBoolean applies only if the key were missing, which the put just
        // before rules out.
        Log.d("Config", "Config pewc ${paymentRepository.preferences.getBoolean(
            "payment_enabled_we_chat",
            true
        )}")
        paymentRepository.preferences.edit {
            putBoolean(
                "payment_enabled_qq",
                paymentConfig?.qqPay == 1
            )
        }
        Log.d("Config", "Config peq ${paymentRepository.preferences.getBoolean(
            "payment_enabled_qq",
            false
        )}")
        paymentRepository.preferences.edit {
            putBoolean(
                "payment_enabled_ali_pay",
                paymentConfig?.aliPay == 1
            )
        }
        Log.d("Config", "Config peap ${paymentRepository.preferences.getBoolean(
            "payment_enabled_ali_pay",
            true
        )}")
    }
}
