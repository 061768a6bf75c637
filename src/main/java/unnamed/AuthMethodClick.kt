/*
 * Passed as a plain () -> Unit click handler. Each sign-in entry gets its own instance, holding
 * the shared agreement state and the login callback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dornenex.breadcollage.R

/**
 * Click on a sign-in method of the sign-in screen: signs in through [onLogin] once the user has
 * ticked the agreement box, otherwise asks for the agreement first. [method] tells the QQ (0) and
 * WeChat (1) entries apart; both behave the same.
 */
class AuthMethodClick(
    private val onLogin: () -> Unit,
    private val context: Context,
    private val isAgree: MutableState<Boolean>,
    private val method: Int,
) : () -> Unit {
    override fun invoke() {
        // The state is read at tap time, so a box ticked after composition counts.
        if (isAgree.value) {
            onLogin()
        } else {
            // The user sees a toast and onLogin is not called. Nothing starts until the box is
            // ticked and the entry is tapped again.
            context.toast(R.string.auth_agreement_required)
        }
    }
}
