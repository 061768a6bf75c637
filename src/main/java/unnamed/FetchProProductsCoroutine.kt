package unnamed

import kotlinx.coroutines.CancellationException

suspend fun FetchProProductsCoroutine(billingManager: BillingManager): Outcome<List<PriceInfo>> {
    return try {
        // Up to three attempts.
        val products = retry(3) { billingManager.getProProducts() }
        SuccessResult(products.map {
            // The integer discount flag maps to true only when it equals 1.
            PriceInfo(it.productId, it.productName, it.price, it.originPrice, it.isDiscount == 1)
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
