package unnamed

import com.dornenex.breadcollage.app.pro.ProActivity

class ProActivityCollectLambda(
    private val activity: ProActivity,
    private val request: ProRequest,
) {
    /**
     * This suspends until the payment helper returns for this request.
     */
    suspend operator fun invoke() {
        activity.paymentHelper.trigger(activity, request)
    }
}
