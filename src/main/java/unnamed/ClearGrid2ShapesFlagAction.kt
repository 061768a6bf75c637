package unnamed

import androidx.core.content.edit

class ClearGrid2ShapesFlagAction(val store: Grid2ShapeStore) {
    suspend fun run() {
        // The flag is removed before the database work starts.
        store.preferences.edit { remove("has_more_grid2_shapes") }
        val dao = store.getHomeDao()
        // This runs query block 21 (every stored shape) through Room as a writable transaction.
        dao.deleteShapes()
    }
}
