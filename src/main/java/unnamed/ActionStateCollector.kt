/*
 * Handles one lifecycle event against shared state. A start event collects the upstream flow into
 * the state sink, and a removal is ignored. An illegal-state event writes the stored value, or
 * resets the sink and throws if that value is the sentinel.
 */
package unnamed

internal class DualListenerDualCollector(
    public val collector: UpstreamFlow,
    private val stateFlow: StateSink,
    private val dbUserData: Float?,
) {
    /**
     * 按事件处理共享状态。
     *
     * - ON_STARTED → 把上游收集到 stateFlow
     * - ON_REMOVED → 不处理
     * - ILLEGAL_STATE → 初始值为空标记时重置并抛出异常，否则写入初始值
     */
    suspend operator fun invoke(event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_STARTED -> {
                this.collector.collect(this.stateFlow)
            }
            LifecycleEvent.ON_REMOVED -> Unit
            LifecycleEvent.ILLEGAL_STATE -> {
                // The check uses identity, so only the exact sentinel object takes the
                // reset-and-throw path.
                if ((this.dbUserData as Any?) === FlowSentinels.none) {
                    this.stateFlow.reset()
                    throw NullPointerException()
                } else {
                    this.stateFlow.offer(this.dbUserData)
                }
            }
        }
    }
}
