package unnamed

import androidx.room.util.performSuspending

class FilterCategoryLoader(private val holder: DatabaseProvider) {

    suspend fun load() {
        holder.preferences.setFlag("has_more_filter_categories")
        holder.preferences.setFlag("has_more_filters")
        // Both run writable, each in its own transaction; the second starts after the first
        // completes.
        performSuspending(holder.filterDao().database, false, true, MultiActionFunction(6))
        performSuspending(holder.filterDao().database, false, true, MultiActionFunction(5))
    }

}
