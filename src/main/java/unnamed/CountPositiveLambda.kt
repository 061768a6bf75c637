package unnamed

/** Whether any grid2 shape is stored yet (the paging pipeline's "has data" check). */
class CountPositiveLambda(private val database: Grid2ShapeStore) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean {
        // Any positive count means at least one shape exists.
        return database.homeDao.count() > 0
    }
}
