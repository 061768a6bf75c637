/*
 * Runs a RoomQueryAction built from the cutoff time against the shape DAO's database using Room's
 * suspending helper.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

class PruneCacheContinuation(
    val database: GridShapeStore, val cutoffTime: Long) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val dao = database.shapeDao()
        val it = RoomQueryAction(cutoffTime, 6)
        // Writable access inside a transaction.
        performSuspending(dao.database, false, true, it)
    }
}
