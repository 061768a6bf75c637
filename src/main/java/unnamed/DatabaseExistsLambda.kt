package unnamed

suspend fun gridExists(
    repository: TileRepository, rows: Int
): Boolean = repository.gridDao().count(rows) > 0
