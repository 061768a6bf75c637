package unnamed

internal class PositiveCountChecker(
    private val dataSource: FrameRepository,
    private val request: Grid1CategoryId
) {

    suspend fun check(): Boolean {
        // True when at least one row matches the request.
        return dataSource.appDatabase().count(request) > 0
    }

}
