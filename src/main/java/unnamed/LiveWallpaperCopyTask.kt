/*
 * A missing source makes the task do nothing and leaves the preference unchanged. Otherwise the
 * preference is written only after the copy, because a failing copyTo throws before the edit is
 * reached.
 */
package unnamed

import android.net.Uri
import com.dornenex.breadcollage.app.save.SaveViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Runs after the live wallpaper was set: copies the saved video into the app's own
 * [targetDir] (the work file it came from may be cleared later) and points the
 * "live_wallpaper_data" preference, which the wallpaper service watches, at the copy.
 */
class LiveWallpaperCopyTask(
    private val sourceFile: File,
    private val targetDir: File,
    private val model: SaveViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!sourceFile.exists()) {
            return
        }
        targetDir.mkdirs()
        val copy = File(targetDir, sourceFile.name)
        // If the source already lies in targetDir, the copy of the file onto itself is skipped,
        // and the preference points at the source directly.
        if (copy.absolutePath != sourceFile.absolutePath) {
            sourceFile.copyTo(copy, overwrite = true)
        }
        model.preferences.edit()
            .putString("live_wallpaper_data", Uri.fromFile(copy).toString())
            .apply()
    }
}
