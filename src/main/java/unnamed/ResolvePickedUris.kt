package unnamed

import android.net.Uri
import com.dornenex.breadcollage.app.pick.PickImageViewModel

suspend fun PickImageViewModel.resolvePickedUris(result: List<Image>) {
    try {
        mutableNotice.value = result.map { image ->
            // The image's content uri, made once by its lazy (media store uri + image id).
            val imageUri: Uri = (image.`pagingFlow$delegate` as Lazy<*>).value as Uri
            imageSource.cacheUri(imageUri)
        }
    } finally {
        // The flag is cleared in finally so that a failed or cancelled caching does not leave the
        // processing state stuck.
        isLoadingImages = false
    }
}
