package unnamed

import android.net.Uri
import com.dornenex.breadcollage.app.pick.PickImageViewModel

private suspend fun PickImageViewModel.resolvePickedUris(result: List<LocalImage>) {
    try {
        mutableNotice.value = result.map { image ->
            val imageUri: Uri = image.uri
            imageSource.cacheUri(imageUri)
        }
    } finally {
        // The flag is cleared in finally so that a failed or cancelled caching does not leave the
        // processing state stuck.
        processingImages = false
    }
}
