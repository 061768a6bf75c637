/*
 * Loads limit tiles from offset out of the repository's current data source, with type choosing
 * which of its two loaders runs. Any other type throws IllegalStateException.
 */
package unnamed

class TileLoadCoroutine(
    private val type: Int,
    private val repository: TileRepository,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(): List<Any?> {
        return when (type) {
            0 -> {
                val source = (repository.dataSource.value as TileDataSource)
                source.loadTilesOfFirstType(offset, limit)
            }

            1 -> {
                val source = (repository.dataSource.value as TileDataSource)
                source.loadTilesOfSecondType(offset, limit)
            }

            else -> error("Unsupported type $type")
        }
    }
}
