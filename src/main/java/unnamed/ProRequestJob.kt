/*
 * Wraps one payment as a suspending function of a coroutine scope so it can be launched. invoke
 * forwards the activity and request to the dialog's navigator and ignores the scope argument. The
 * four-argument constructor drops its last argument.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.dornenex.breadcollage.app.pro.ProDialog
import kotlinx.coroutines.CoroutineScope

/** The paywall dialog's payment: hands the request to the dialog's payment helper. */
class ProRequestJob(
    private val dialog: ProDialog,
    private val activity: FragmentActivity,
    private val request: ProRequest,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(dialog: ProDialog, activity: FragmentActivity, request: ProRequest, completion: kotlin.coroutines.Continuation<*>?) :
        this(dialog, activity, request)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.navigator.trigger(activity, request)
    }
}
