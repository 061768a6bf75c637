/*
 * When run as a coroutine block, starts a purchase by calling the activity's paymentHelper.trigger
 * with the activity and request; the scope argument is not used.
 */
package unnamed

import com.dornenex.breadcollage.app.pro.ProActivity
import kotlinx.coroutines.CoroutineScope

class ProActivityCollectLambda(
    private val activity: ProActivity,
    private val request: ProRequest,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(activity: ProActivity, request: ProRequest, completion: kotlin.coroutines.Continuation<*>?) :
        this(activity, request)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.paymentHelper.trigger(activity, request)
    }
}
