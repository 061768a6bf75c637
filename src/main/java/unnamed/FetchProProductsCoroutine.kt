package unnamed

import kotlinx.coroutines.CancellationException

suspend fun FetchProProductsCoroutine(billingManager: BillingManager): Result<List<com.dornenex.breadcollage.data.datas.ProProductData>> {
    return try {
        // Up to three attempts.
        val products = retry(3) { billingManager.getProProducts() }
        // The Pro screens' state keeps the server's products; each slot makes its PriceInfo
        // (discount flag true only when it equals 1) as it draws them (ProDialogKt.SelectedProduct).
        SuccessResult(products)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
