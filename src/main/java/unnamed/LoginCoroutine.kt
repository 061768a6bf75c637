/*
 * Passes the stored email and password to the login source the repository returns.
 */
package unnamed

class LoginCoroutine(
    private val repository: UserRepository,
    private val email: String,
    private val password: String
) {
    suspend fun login() {
        repository.getSource().login(email, password)
    }
}
