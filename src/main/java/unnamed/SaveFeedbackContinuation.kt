package unnamed

import com.dornenex.breadcollage.app.profile.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Sends the feedback form ([subject] is its content, [body] its contact) and stores the result in
 * the form state for the screen to show.
 */
class SaveFeedbackContinuation(
    private val viewModel: FeedbackViewModel,
    private val subject: String,
    private val body: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.saveProfile(subject, body)
        // Mask 5 keeps the content and the contact.
        viewModel.formState.update { ScreenState2.copy(it, null, null, result, 5) }
        // Clears the pending flag only after the result is stored, so the form never looks idle
        // without an outcome.
        viewModel.submitted = false
    }
}
