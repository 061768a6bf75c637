/*
 * Adapts a composable body into a plain function of composer and change flags, so a fragment can
 * pass it where such a function is expected. The body reads the fragment's view model and collects
 * its item flow. Once a frame is present, it builds back and use callbacks and passes them to
 * Grid1Detail together with the frame's preview URL and name.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dornenex.breadcollage.app.home.grid1.Grid1DetailFragment
import com.dornenex.breadcollage.app.home.grid1.Grid1DetailViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The Compose content of a Grid1 template's detail page (Grid1DetailFragment): the template's big
 * preview and name, back, and "use", which opens the template in the Grid1 editor as the list's
 * "use" does. Nothing is drawn until the template has loaded.
 */
class Grid1DetailContent(
    private val fragment: Grid1DetailFragment,
    private val navController: NavController,
    private val context: Context,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        val viewModel = fragment.viewModel.value as Grid1DetailViewModel
        @Suppress("UNCHECKED_CAST")
        val frame = (viewModel.item as Flow<FrameItem2?>).collectAsState(null).value ?: return
        // Keyed on the controller, so the lambda is rebuilt only when a different NavController is
        // passed.
        val onBack = remember(navController) { { navController.popBackStack(); Unit } }
        // When pickIntent returns null nothing is started, and the trailing Unit makes the lambda
        // return Unit either way.
        val onUse = remember(frame, fragment, context) {
            { HomeContentLambda.pickIntent(fragment.viewModelFactory, context, frame)?.let { fragment.startActivity(it) }; Unit }
        }
        Grid1Detail(onBack, frame.bigPreviewImageUrl, frame.name, onUse, Modifier.fillMaxSize())
    }
}
