/*
 * A suspend lambda object run in a coroutine scope; it ignores the scope and only forwards the
 * item it holds to the home view model.
 */
package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the template a deep link names, the same way as tapping it on the home screen.
 */
class OpenTemplateAction(
    private val item: FrameItem2,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useFrame(item)
    }
}
