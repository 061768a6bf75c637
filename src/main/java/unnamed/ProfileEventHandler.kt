/*
 * A suspending block that reads the share text from its BannerAction and then, on the main
 * dispatcher, builds an ACTION_SEND text intent and opens the system chooser from the fragment's
 * context. The cast at the start requires a ShareAction; any other action throws
 * ClassCastException before anything shows.
 */
package unnamed

import android.content.Intent
import com.dornenex.breadcollage.app.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A profile menu entry's share action (jump type 1): hands the entry's content to the system share
 * sheet as text. Launched in an app-wide scope by ActionDispatcher kind 21; the last constructor
 * argument is the decompiled call's continuation slot and is always null.
 */
class ProfileEventHandler(
    private val fragment: ProfileFragment,
    private val action: BannerAction,
    marker: Nothing?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val content = (action as ShareAction).content
        // Switches to Main because the fragment's context is read and an activity is started
        // there.
        withContext(Dispatchers.Main) {
            // A fragment that has left its activity has nothing to share from.
            val context = fragment.context ?: return@withContext
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content)
            // A null title leaves the chooser's heading to the system.
            context.startActivity(Intent.createChooser(send, null))
        }
    }
}
