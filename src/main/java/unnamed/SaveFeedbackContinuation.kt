package unnamed

import com.dornenex.breadcollage.app.profile.FeedbackViewModel
import kotlinx.coroutines.flow.update

 suspend fun saveFeedback(
    viewModel: FeedbackViewModel,
    subject: String,
    body:String
  ) {
    val result = viewModel.repository.submit(FeedbackRequest(subject, body))
    viewModel.formState.update {
        // Use the copy function on the existing state object 'it'
        it.copy(submitResult = result)
     }
     // Clears the pending flag only after the result is stored, so the form never looks idle
     // without an outcome.
     viewModel.submitted = false
  }
