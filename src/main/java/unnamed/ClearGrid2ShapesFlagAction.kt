package unnamed

import androidx.core.content.edit
import androidx.room.util.performSuspending

class ClearGrid2ShapesFlagAction(val store: Grid2ShapeStore) {
    suspend fun run() {
        // The flag is removed before the database work starts.
        store.preferences.edit { remove("has_more_grid2_shapes") }
        val dao = store.grid2DaoHolder()
        // This runs query block 21 through Room as a writable transaction.
        performSuspending(dao.database, false, true, RoomQueryBlock(21))
    }
}
