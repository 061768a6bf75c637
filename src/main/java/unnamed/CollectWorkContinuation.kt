package unnamed

import kotlinx.coroutines.CoroutineScope

// Collects the owner's upstream flow inside this scope; every value goes through one collector
// that shares a single holder and the downstream collector.
private suspend fun CoroutineScope.collectUpstream(owner: UpstreamFlowOwner, downstream: DownstreamCollector) {
    // One holder is created per collection, so separate collections never share state.
    val holder = SharedRef()
    owner.upstream.collect(UpstreamCollector(holder, this, owner, downstream))
}
