/*
 * Passes the callback the job of each context element found through the job's current state,
 * either directly or by walking a scope's node list.
 */
package unnamed

private suspend fun treeWalkSuspend(callback: Callback, job: StatefulJob) {
    when (val state = StatefulJob.STATE_UPDATER.get(job)) {
        is ContextElement -> callback.accept(state.job)
        is ScopedJobHolder -> {
            // No scope means there is nothing to report.
            val list = state.getScope() ?: return
            // Walk the circular node list until it returns to its head.
            var node = LinkedNode.NEXT_UPDATER.get(list) as LinkedNode
            while (node != list) {
                if (node is ContextElement) {
                    callback.accept(node.job)
                }
                node = node.nextNode()
            }
        }
    }
}
