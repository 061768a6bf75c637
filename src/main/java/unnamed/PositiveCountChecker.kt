package unnamed

internal class PositiveCountChecker(
    private val dataSource: FrameRepository,
    private val request: Grid1CategoryId
) : suspend () -> Boolean {

    /** The Java caller passes the decompiled continuation slot, always null, last. */
    constructor(dataSource: FrameRepository, request: Grid1CategoryId, marker: Nothing?) : this(dataSource, request)

    override suspend fun invoke(): Boolean = check()

    suspend fun check(): Boolean {
        // True when at least one row matches the request.
        return dataSource.frameDao().count(request) > 0
    }

}
