package unnamed

class ValueCollectContinuation(private val billing: BillingManager) {
    suspend fun load(): Any? {
        // The cast assumes proOrderApi already holds a ProOrderApi; otherwise it throws.
        return (billing.proOrderApi.value as ProOrderApi).getVipProducts()
    }
}
