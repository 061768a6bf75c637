package unnamed

class LoadLambda(private val pageSize: Int, private val viewHolder: PriceInfo, private val request: BillingManager) {

    suspend operator fun invoke(): Any? {
        // The order service is the billing manager's lazily created ProOrderApi.
        val requestState = request.proOrderApi.value
        val resumeWith = requestState.createOrder(viewHolder.productId, pageSize)
        return resumeWith
    }

}
