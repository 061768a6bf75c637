/*
 * Builds the Compose content for a saved file and exposes it as a plain function of the composer
 * and changed flags. The public constructors fix the mode, and invoke forwards to the content
 * lambda, which picks SaveContent or ShareContent. SaveContent gathers remembered callbacks for
 * the save screen. It also overlays a rating dialog driven by remembered state and two dialogs
 * driven by view-model flows. ShareContent builds share actions that depend on whether the file is
 * a video.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import com.dornenex.breadcollage.app.save.SaveActivity
import java.io.File

/**
 * Mode 0 shows the save screen, mode 1 shows the share options for the saved file. The composable
 * lambda that wraps this object calls it with its composer and changed flags.
 */
class SaveScreenContent private constructor(
    private val mode: Int,
    private val activity: ComponentActivity,
    private val file: File,
    private val isVideo: Boolean
) : (Composer, Int) -> Unit {

    /**
     * Only this overload yields mode 0, and the primary constructor is private, so mode 0 always
     * carries a SaveActivity.
     */
    constructor(activity: SaveActivity, file: File, isVideo: Boolean) : this(0, activity, file, isVideo)

    /**
     * Mode 1 accepts any ComponentActivity; SaveContent never runs for it, so no SaveActivity is
     * needed.
     */
    constructor(isVideo: Boolean, file: File, activity: ComponentActivity) : this(1, activity, file, isVideo)

    private val content: @Composable () -> Unit = {
        when (mode) {
            // This cast cannot fail, because mode 0 is reachable only through the SaveActivity
            // constructor.
            0 -> SaveContent(activity as SaveActivity)
            else -> ShareContent()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun SaveContent(saveActivity: SaveActivity) {
        // Remembered without keys, so the decision is made once when this enters the composition.
        // If has_rated is true the dialog is hidden. Otherwise, for a free source it is shown
        // unless the session count is exactly 2: a count of 2 hides it, while 1 or 3 shows it. Any
        // other source shows it.
        val showRateDialog = remember {
            val preferences = saveActivity.preferences
            mutableStateOf(
                when {
                    preferences.getBoolean("has_rated", false) -> false
                    saveActivity.viewModel.sourceFile.value.isFree() -> preferences.getInt(
                        "save_times_in_one_session",
                        0
                    ) != 2
                    else -> true
                }
            )
        }
        // Keyed on the activity so Save receives the same callback references across
        // recompositions.
        val finish = remember(saveActivity) { saveActivity::finish }
        val onHome = remember(saveActivity) { SaveActivityAction(saveActivity, 0).asAction() }
        val onCreateMore = remember(saveActivity) { SaveActivityAction(saveActivity, 1).asAction() }
        // Keyed on the canonical path, so the file URI is rebuilt only when the path changes.
        val imageUri = remember(file.canonicalPath) { Uri.fromFile(file) }
        // A null intent, a missing extra, or elements of another type all end up as an empty list
        // or are dropped.
        val effects = IntentCompat.getParcelableArrayExtra(
            saveActivity.intent ?: Intent(),
            "effects",
            SavedEffect::class.java
        )?.filterIsInstance<SavedEffect>() ?: emptyList()
        val onShare = rememberComposableLambda(-910107284, true, ViewCreatedContent(12, saveActivity, file))
        // The share targets are drawn by that composable lambda, called with this composer.
        val shareArea: @Composable () -> Unit = { onShare.invoke(currentComposer, 0) }
        // Only a video can become the live wallpaper; for an image null is passed.
        val onSetWallpaper = if (isVideo) remember(file, saveActivity) { SwitchTask(21, file, saveActivity).asAction() } else null
        Save(finish, onHome, onCreateMore, imageUri, isVideo, effects, shareArea, onSetWallpaper)
        // The rate callbacks are handed the same showRateDialog state, and the dialog stays
        // composed only while its value is true.
        if (showRateDialog.value) {
            val onDismiss = remember { ToggleStateAction(showRateDialog, 9).asAction() }
            val onConfirm = remember(saveActivity) { RateAction(saveActivity, showRateDialog, 0).asAction() }
            val onRateLater = remember(saveActivity) { RateAction(saveActivity, showRateDialog, 1).asAction() }
            Rate(onDismiss, onConfirm, onRateLater)
        }
        // The flow's current value is cast to Boolean, so a non-Boolean value would throw
        // ClassCastException.
        if (saveActivity.viewModel.saveState.collectAsState().value as Boolean) {
            val onOk = remember(saveActivity) { SaveActivityAction(saveActivity, 2).asAction() }
            WallpaperSetDialog(onOk)
        }
        // This dialog is tied to shareState, not saveState, and has its own callback.
        if (saveActivity.viewModel.shareState.collectAsState().value as Boolean) {
            val onOk = remember(saveActivity) { SaveActivityAction(saveActivity, 3).asAction() }
            WallpaperSettingFailedDialog(onOk)
        }
    }

    @Composable
    private fun ShareContent() {
        // The file-sharing actions are keyed on this composition context, while the Qzone actions
        // are keyed on the activity field.
        val context = LocalContext.current
        // A video goes to the three video targets, an image to the five image targets.
        if (isVideo) {
            val onFirst = remember(context, file) { ShareFileAction(context, file, 0).asAction() }
            val onSecond = remember(context, file) { ShareFileAction(context, file, 1).asAction() }
            val onThird = remember(activity, file) { ShareToQzoneAction(activity, file, 0).asAction() }
            ShareComposables.ShareVideo(onFirst, onSecond, onThird)
        } else {
            val onFirst = remember(activity, file) { ShareToQzoneAction(activity, file, 1).asAction() }
            val onSecond = remember(activity, file) { ShareToQzoneAction(activity, file, 2).asAction() }
            val onThird = remember(context, file) { ShareFileAction(context, file, 2).asAction() }
            val onFourth = remember(context, file) { ShareFileAction(context, file, 3).asAction() }
            val onFifth = remember(context, file) { ShareFileAction(context, file, 4).asAction() }
            ShareComposables.Share(onFirst, onSecond, onThird, onFourth, onFifth)
        }
    }
}

/** The project's Java actions implement the raw Function0; their result is not used. */
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.asAction(): () -> Unit = this as () -> Unit
