/*
 * Logs an order event when fromSource is set and asks billing to create the order. It posts a
 * success value to toastMutable, drops a Failure2 result without any action and throws for any
 * other result.
 */
package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel

suspend fun loadProOrder(viewModel: ProViewModel, source: PriceInfo, position: Int) {
    val sourceName = viewModel.fromSource
    if (sourceName != null) {
        Analytics.logEvent("order", sourceName)
    }
    val result = viewModel.billing.createOrder(position, source)
    if (result is SuccessResult) {
        viewModel.toastMutable.value = result.value
    } else if (result !is Failure2) {
        throw NoWhenBranchMatchedException()
    }
}
