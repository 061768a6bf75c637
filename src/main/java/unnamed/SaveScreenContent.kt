package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import com.dornenex.breadcollage.app.save.SaveActivity
import java.io.File

/**
 * Mode 0 shows the save screen, mode 1 shows the share options for the saved file.
 */
class SaveScreenContent private constructor(
    private val mode: Int,
    private val activity: ComponentActivity,
    private val file: File,
    private val showShare: Boolean
) {

    constructor(activity: SaveActivity, file: File, showShare: Boolean) : this(0, activity, file, showShare)

    constructor(showShare: Boolean, file: File, activity: ComponentActivity) : this(1, activity, file, showShare)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> SaveContent(activity as SaveActivity)
            else -> ShareContent()
        }
    }

    @Composable
    private fun SaveContent(saveActivity: SaveActivity) {
        // The rate dialog stays hidden once rated; when the config is enabled it also stays hidden
        // on exactly the second save in a session, and otherwise it shows.
        val showRateDialog = remember {
            val preferences = saveActivity.preferences
            mutableStateOf(
                when {
                    preferences.getBoolean("has_rated", false) -> false
                    saveActivity.viewModel.config.value.isEnabled() -> preferences.getInt(
                        "save_times_in_one_session",
                        0
                    ) != 2
                    else -> true
                }
            )
        }
        val finish = remember(saveActivity) { saveActivity::finish }
        val onOneMore = remember(saveActivity) { SaveActivityAction(saveActivity, 0) }
        val onUseAsWallpaper = remember(saveActivity) { SaveActivityAction(saveActivity, 1) }
        // Keyed on the canonical path, so the Uri is rebuilt only when the file resolves to
        // another location.
        val imageUri = remember(file.canonicalPath) { Uri.fromFile(file) }
        // A missing intent or extra gives an empty list, and entries of other types are dropped.
        val effects = IntentCompat.getParcelableArrayExtra(
            saveActivity.intent ?: Intent(),
            "effects",
            SavedEffect::class.java
        )?.filterIsInstance<SavedEffect>() ?: emptyList()
        val onShare = rememberComposableLambda(-910107284, true, ViewCreatedContent(12, saveActivity, file))
        // Video sharing is offered only when showShare is set; otherwise null is passed.
        val onShareVideo = if (showShare) remember(file, saveActivity) { SwitchTask(21, file, saveActivity) } else null
        Save(finish, onOneMore, onUseAsWallpaper, imageUri, showShare, effects, onShare, onShareVideo)
        if (showRateDialog.value) {
            val onDismiss = remember { ToggleStateAction(showRateDialog, 9) }
            val onConfirm = remember(saveActivity) { RateAction(saveActivity, showRateDialog, 0) }
            val onRateLater = remember(saveActivity) { RateAction(saveActivity, showRateDialog, 1) }
            Rate(onDismiss, onConfirm, onRateLater)
        }
        // Each dialog is driven by view-model state, so it closes only when that state turns false
        // again.
        if (saveActivity.viewModel.showWallpaperSetDialog.collectAsState().value) {
            val onOk = remember(saveActivity) { SaveActivityAction(saveActivity, 2) }
            WallpaperSetDialog(onOk)
        }
        if (saveActivity.viewModel.showWallpaperSettingFailed.collectAsState().value) {
            val onOk = remember(saveActivity) { SaveActivityAction(saveActivity, 3) }
            WallpaperSettingFailedDialog(onOk)
        }
    }

    @Composable
    private fun ShareContent() {
        val context = LocalContext.current
        // showShare picks the three-option layout; without it the five-option layout is shown
        // instead.
        if (showShare) {
            val onFirst = remember(context, file) { ContextFileAction(context, file, 0) }
            val onSecond = remember(context, file) { ContextFileAction(context, file, 1) }
            val onThird = remember(activity, file) { ActivityFileAction(activity, file, 0) }
            ShareOptionsShort(onFirst, onSecond, onThird)
        } else {
            val onFirst = remember(activity, file) { ActivityFileAction(activity, file, 1) }
            val onSecond = remember(activity, file) { ActivityFileAction(activity, file, 2) }
            val onThird = remember(context, file) { ContextFileAction(context, file, 2) }
            val onFourth = remember(context, file) { ContextFileAction(context, file, 3) }
            val onFifth = remember(context, file) { ContextFileAction(context, file, 4) }
            ShareOptions(onFirst, onSecond, onThird, onFourth, onFifth)
        }
    }
}
