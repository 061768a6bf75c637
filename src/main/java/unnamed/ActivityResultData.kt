/*
 * Two helpers for the editors: uris turns a picker result into a list of Uri, and save hands a
 * rendered result to a background save that is not tied to any screen.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Reads what the image picker hands back to the screen that started it. */
object ActivityResultData {
    /**
     * The picked images: the "image_uris" extra the picker sets on an OK result; empty when the
     * picker was cancelled or returned nothing.
     */
    @JvmStatic
    fun uris(result: ActivityResult): List<Uri> {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            return emptyList()
        }
        // A result without this extra, or with an extra of another type, gives null and so an
        // empty list.
        val extras = IntentCompat.getParcelableArrayExtra(data, "image_uris", Uri::class.java)
            ?: return emptyList()
        // filterIsInstance drops any entry that is not a Uri, null entries included.
        return extras.filterIsInstance<Uri>()
    }

    /**
     * Saves an editor's rendered work into the gallery: its pages, then the whole image when
     * includeCover is set. The save goes on after the editor closes.
     */
    @JvmStatic
    @OptIn(DelicateCoroutinesApi::class)
    fun save(activity: Activity, result: BitmapResult, includeCover: Boolean) {
        // Only the application context is kept, so the save holds no reference to an activity that
        // may be gone by the time it runs.
        val sink = ImageSink(activity.applicationContext)
        // GlobalScope is not cancelled when the screen closes, so the save runs to its end on the
        // IO pool.
        GlobalScope.launch(Dispatchers.IO) { BitmapSaveContinuation(result, includeCover, sink)() }
    }
}
