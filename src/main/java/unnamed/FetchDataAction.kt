/*
 * Suspends while the repository's source fetches the stored key.
 */
package unnamed

class FetchDataAction(private val repository: UserRepository, val key:String) {
    suspend operator fun invoke() {
        UserRepository.getSource(repository).fetch(key)
    }
}
