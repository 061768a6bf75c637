package unnamed

/**
 * One entry of a frame list (the timeline of frames the server serves), wrapping the [frame].
 */
data class FrameTimelineItem(@JvmField val frame: FrameItem2)
