/*
 * Every detail content carries aspectRatio; PreviewImage adds a url that may be null.
 */
package unnamed

/** What the frame detail page shows of a frame (FrameDetailViewModel.status), at its aspect ratio. */
interface DetailContent {
    val aspectRatio: Float
}

/** A frame's preview picture, shown as its detail page's content. */
data class PreviewImage(val url: String?, override val aspectRatio: Float) : DetailContent
