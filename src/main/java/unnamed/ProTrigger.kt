/*
 * Stateless payment runner: trigger suspends the caller until the payment coroutine has finished
 * on the IO dispatcher.
 */
package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the payment SDK for a [ProRequest]. The payment call blocks until the SDK returns, so it
 * runs off the main thread; its outcome (ProPurchaseSuccess or ProDialogParams with the message)
 * reaches the Pro screens through the event bus (PayCoroutine).
 */
class ProTrigger {
    suspend fun trigger(activity: ComponentActivity, request: ProRequest) {
        withContext(Dispatchers.IO) {
            // The payment coroutine runs directly inside this IO context, so trigger returns only
            // after it completes.
            PayCoroutine(activity, request.order, null).invoke(this, null)
        }
    }
}
