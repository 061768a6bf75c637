/*
 * Suspends while CoroutineSupport.runIn executes a FragmentAttachBlock, built from the stored
 * container id, lifecycle owner and fragment manager, against the host's holder source.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class FragmentAttachJob(
    private val host: ViewModelFactory,
    private val containerId: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) {
    suspend fun run(){
        CoroutineSupport.runIn(host.holder.source, FragmentAttachBlock(containerId, lifecycleOwner, fragmentManager, null))
    }
}
