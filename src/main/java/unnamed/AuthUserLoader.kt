/*
 * Publishes the user fetched from the repository for the source to the view model's auth results
 * flow, then clears its signing-in flag.
 */
package unnamed

import com.dornenex.breadcollage.app.auth.AuthViewModel
import com.dornenex.breadcollage.data.datas.UserData

class AuthUserLoader(
    private val authViewModel: AuthViewModel,
    private val source: UserData,
) {

    suspend fun load() {
        authViewModel._authResultsFlow.value = authViewModel.repository.fetchUser(source)
        authViewModel.isSigningIn = false
    }
}
