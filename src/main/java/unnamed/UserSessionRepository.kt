/*
 * Exposes the current user as a StateFlow, so a new collector gets the latest value at once.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.UserData
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user as the screens read it: null while signed out. The user repository that
 * stores the user implements it.
 */
interface UserSessionRepository {
    val sessionFlow: StateFlow<UserData?>
}
