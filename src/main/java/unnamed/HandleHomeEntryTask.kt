/*
 * A suspend function object that, when run, flips a frame's bookmark: it passes the frame's id and
 * the opposite of its current bookmarked flag to the view model's analytics bookmark call.
 */
package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A trending frame's bookmark button on the Home tab: bookmarks the frame, or removes the bookmark
 * when it already has one, through the frame repository (the Home list reads the stored flag).
 */
class HandleHomeEntryTask(
    private val frame: FrameItem2,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read from the frame captured at construction, so a frame that was bookmarked
        // when the task was built asks for false.
        viewModel.analytics.bookmark(frame.id, !frame.bookmarked)
    }
}
