package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat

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
        val extras = IntentCompat.getParcelableArrayExtra(data, "image_uris", Uri::class.java)
            ?: return emptyList()
        return extras.filterIsInstance<Uri>()
    }
}
