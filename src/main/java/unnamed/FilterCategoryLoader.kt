/*
 * Resets the two "has more" preference flags, then deletes all filters and categories through the
 * filter DAO.
 */
package unnamed

class FilterCategoryLoader(private val holder: FilterRepository) {

    suspend fun load() {
        PreferenceFlags.clear(holder.preferences, "has_more_filter_categories")
        PreferenceFlags.clear(holder.preferences, "has_more_filters")
        holder.filterDao().deleteFilters()
        holder.filterDao().deleteCategories()
    }

}
