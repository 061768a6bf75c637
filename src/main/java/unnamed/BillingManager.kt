/*
 * Wraps two backend calls for the Pro screen. getProProducts delegates to
 * ValueCollectContinuation, and createOrder turns LoadLambda's raw response into a ProRequest or a
 * failure result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody

/**
 * The pro-order side of the backend as the pro screen's view model holds it: the order service
 * ([ProOrderApi]), created on first use.
 */
class BillingManager(val proOrderApi: Lazy<ProOrderApi>) {

    /** The server's Pro products (ValueCollectContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getProProducts(): List<com.dornenex.breadcollage.data.datas.ProProductData> =
        ValueCollectContinuation(this).load() as List<com.dornenex.breadcollage.data.datas.ProProductData>

    /**
     * Creates the server's order for [product] paid with [payType] (LoadLambda); the answer (the
     * order's JSON, holding "payStr") becomes the [ProRequest] the Pro screens hand to the payment SDK.
     */
    suspend fun createOrder(payType: Int, product: PriceInfo): Result<ProRequest> {
        return try {
            // A result that is not a ResponseBody throws ClassCastException here, which the
            // Exception branch turns into Failure2; string() reads the whole body and closes it.
            val body = LoadLambda(payType, product, this).invoke() as ResponseBody
            SuccessResult(ProRequest(payType, body.string()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure2(e)
        }
    }
}
