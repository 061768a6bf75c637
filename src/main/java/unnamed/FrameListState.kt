package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A list read from the database and topped up from the server (see
 * [CollageExporter.createPipeline]): [flow] emits the current items, [values] the state of the
 * last refresh or load (a failure carries its throwable), and [loadState] asks for the next page
 * when the list reaches its end.
 */
class FrameListState(
    @JvmField val flow: Flow<*>,
    @JvmField val values: Flow<*>,
    @JvmField val loadState: Function0<Unit>,
) {
    /** The decompiled call sites pass a trailing default-constructor marker, always null. */
    constructor(flow: Flow<*>, values: Flow<*>, loadState: Function0<Unit>, marker: Nothing?) :
        this(flow, values, loadState)
}
