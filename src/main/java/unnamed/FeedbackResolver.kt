package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs the preliminary request first and, unless it fails, passes the request's values on to the API client.
 */
class FeedbackResolver(
    dispatcher: CoroutineDispatcher,
    private val apiClient: ApiClient,
    private val authRequest: AuthRequest
) : ContinuationBase<FeedbackRequest, UserRepository>(dispatcher, 2) {

    override suspend fun resolve(request: FeedbackRequest): UserRepository {
        // The preliminary request takes no input and must finish before the profile is saved.
        val authResult = authRequest.execute(Unit)
        // An error result is returned as is, so the API client is never called after a failed
        // preliminary request.
        if (authResult is ErrorResult) {
            return authResult
        }
        return apiClient.saveProfile(request.text, request.data)
    }
}
