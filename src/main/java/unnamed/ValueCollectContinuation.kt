package unnamed

class ValueCollectContinuation(private val billing: BillingManager) {
    suspend fun load(): Any? {
        // The order service is the billing manager's lazily created ProOrderApi.
        val api = billing.proOrderApi.value
        return api.getVipProducts()
    }
}
