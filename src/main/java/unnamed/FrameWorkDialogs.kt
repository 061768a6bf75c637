/*
 * Builds the editing screen's overlays in Compose: a double-tap tooltip and four dialogs, each a
 * thin wrapper that hosts a content composable in a Dialog. WorkDialogs ties them to the view
 * model. Its pageIndex flow selects at most one dialog per composition, and its separate
 * showTooltip flow fades the tooltip in and out. Dismiss callbacks either report back to the
 * caller or reset pageIndex to 0.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.BaseWorkViewModel

@Composable
internal fun DoubleTapTooltip(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(top = 52.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        // remember has no keys, so the drawable loads on first composition and is reused across
        // recompositions; a later context change does not reload it.
        val backgroundDrawable = remember {
            context.loadDrawable(R.drawable.image_tooltip_background_height36)
        }
        val message = stringResource(R.string.frame_double_tap_tooltip)
        // drawBehind comes before padding in the chain, so the background covers the text plus its
        // padding. The 202dp minimum width keeps the background at least that wide even for a
        // short message.
        Text(
            text = message,
            modifier = Modifier
                .align(Alignment.Center)
                .defaultMinSize(minWidth = 202.dp)
                .drawBehind { drawTooltipBackground(backgroundDrawable) }
                .padding(start = 24.dp, top = 13.dp, end = 23.dp, bottom = 21.dp),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun ExitConfirmation(onCancel: () -> Unit, onExit: () -> Unit) {
    // With usePlatformDefaultWidth false, the content decides its own width. Back presses and
    // outside taps go to onCancel, the same as the cancel button.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        ExitConfirmationContent(onConfirm = onExit, onCancel = onCancel)
    }
}

@Composable
internal fun SavingFailed(onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        SavingFailedContent(onDismiss = onDismiss)
    }
}

@Composable
internal fun SavedToGallery(onDone: () -> Unit) {
    Dialog(
        onDismissRequest = onDone,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        SavedToGalleryContent()
    }
}

@Composable
internal fun Saving(
    @StringRes message: Int = R.string.save_saving_image,
) {
    // The empty dismiss handler makes back presses and outside taps do nothing, so this dialog
    // closes only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        SavingContent(message = message)
    }
}

@Composable
internal fun WorkDialogs(viewModel: BaseWorkViewModel, onExit: () -> Unit) {
    // collectAsState recomposes this function on each pageIndex change. Any value other than 1 to
    // 3, such as 0 after a cancel, shows no dialog.
    val pageIndex by viewModel.pageIndex.collectAsState()

    // 1: exit confirmation, 2: saving, 3: saving failed
    when (pageIndex) {
        1 -> ExitConfirmation(
            // Cancelling closes the dialog: back to no dialog page.
            onCancel = { viewModel.setPageIndex(0) },
            onExit = onExit,
        )

        2 -> Saving()

        // Dismissing the failure dialog resets pageIndex to 0, just as cancelling the exit
        // confirmation does.
        3 -> SavingFailed(onDismiss = { viewModel.setPageIndex(0) })

        else -> Unit
    }

    val showTooltip by viewModel.showTooltip.collectAsState()
    // The tooltip follows its own flow, independent of pageIndex, and AnimatedVisibility animates
    // it in and out.
    AnimatedVisibility(
        visible = showTooltip as Boolean,
        content = { DoubleTapTooltip() }
    )
}
