/*
 * Passes the nested category lists unchanged to the database's saveFrameCategories.
 */
package unnamed

 suspend fun processItems(
    repository:AppDatabase2,
    items: kotlin.collections.List<kotlin.collections.List<kotlin.String>?>
  ) {
    repository.saveFrameCategories(items);
  }
