package unnamed

class LoadLambda(private val pageSize: Int, private val viewHolder: PriceInfo, private val request: BillingManager) {

    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException unless the current state is a ProOrderApi.
        val requestState = request.state.value as ProOrderApi
        val resumeWith = requestState.createOrder(viewHolder.productId, pageSize)
        return resumeWith
    }

}
