/*
 * Renders the image picker screen from the activity's view model. The collected UI state is handed
 * to PickImage, an error effect reruns whenever the reported error changes, and a storage
 * permission banner is drawn on top while the view model's banner flag is true. Callbacks and
 * actions are remembered per activity, so recompositions reuse the same instances.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dornenex.breadcollage.app.pick.PickImageActivity

@Composable
fun PickImageActivity.PickImageContent(label: String) {
    val state = viewModel().uiStateReader.collectAsState() as State<PickImageState>
    val error = state.value.error
    // Restarted whenever the reported error changes
    LaunchedEffect(error, remember(state, this) { PickImageErrorEffect(this, state) })

    val current = state.value
    // Until the LiveData delivers a value, the count reads as 2.
    val selectedCount = viewModel().partialImageAccess.observeAsState(2).value
    val callback = remember(this) { PickImageCallback(this, 2) }
    // The two actions differ only in the index, 0 or 1, passed with the activity.
    val cachedHash = remember(this) { PickImageAction(this, 0) }
    val cachedHash2 = remember(this) { PickImageAction(this, 1) }
    PickImage(current, callback, cachedHash, cachedHash2, label, selectedCount)

    if (viewModel().permissionBanner.observeAsState(false).value) {
        StoragePermissionRationalBanner(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 64.dp)
        )
    }
}
