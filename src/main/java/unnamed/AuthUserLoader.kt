package unnamed

import com.dornenex.breadcollage.app.auth.AuthViewModel

class AuthUserLoader(
    private val authViewModel: AuthViewModel,
    private val source: AuthSource,
) {

    suspend fun load() {
        authViewModel._authResultsFlow.value = authViewModel.repository.fetchUser(source)
        // The flag is cleared only after fetchUser returns; if it throws, the flag stays set.
        authViewModel.isSigningIn = false
    }
}
