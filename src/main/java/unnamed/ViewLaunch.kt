/*
 * Ties one coroutine to a view's attachment. The view is attached before the job starts, and the
 * job is cancelled on the first detach after that. The returned ResourceCloser reaches the job
 * through a reference that is filled in later.
 */
@file:JvmName("ViewLaunchKt")

package unnamed

import android.view.View
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs [block] with this view once the view is attached, in the lifecycle scope of the view's
 * owner (a main-thread scope when it has none). The job is cancelled when the view is detached,
 * and closing the returned closer cancels it (ResourceCloser kind 1 cancels the referenced job).
 */
fun View.launch(block: suspend (CoroutineScope, View) -> Any?): ResourceCloser {
    // Stays null until the view attaches, because the launch may be deferred; the closer shares
    // this reference.
    val jobRef = Ref.ObjectRef<Job?>()
    // doOnAttach runs right away if the view is already attached; otherwise it runs once on the
    // next attach.
    doOnAttach { attached ->
        val scope = attached.findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
        val job = scope.launch { block(this, attached) }
        jobRef.element = job
        // Registered only after attaching, so it fires on the following detach; a later re-attach
        // does not launch again.
        attached.doOnDetach { job.cancel() }
    }
    return ResourceCloser(jobRef, 1)
}
