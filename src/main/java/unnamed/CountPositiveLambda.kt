package unnamed

import androidx.room.util.performSuspending

class CountPositiveLambda(private val database: Grid2ShapeStore) {

    suspend operator fun invoke(): Boolean {
        val dao = database.shapeDao()
        // read-only query, not inside a transaction
        val count = performSuspending(dao.db, true, false, RoomQueryBlock(20))
        // Any positive count means at least one shape exists.
        return (count as Number).toInt() > 0
    }
}
