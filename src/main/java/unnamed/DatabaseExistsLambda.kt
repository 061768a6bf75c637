package unnamed

/**
 * The sticker-category paging pipeline's "has data" check: whether categories of this data type
 * are stored. Built from Java as DatabaseExistsLambda(repository, dataType, null); the last
 * argument is the decompiled call's continuation slot and is always null.
 */
class DatabaseExistsLambda(
    private val repository: TileRepository,
    private val rows: Int
) : suspend () -> Boolean {

    constructor(repository: TileRepository, rows: Int, marker: Nothing?) : this(repository, rows)

    override suspend fun invoke(): Boolean = gridExists(repository, rows)
}

suspend fun gridExists(
    repository: TileRepository, rows: Int
): Boolean = repository.stickerDao().categoryDataCount(rows) > 0
