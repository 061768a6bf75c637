/*
 * Saves the given items through ItemSaver, passing along the supplied store.
 */
package unnamed

suspend fun itemSaveCoroutine(store: HomeDaoHolder, items: List<Any>): Unit =
    ItemSaver.saveItems(store, items)
