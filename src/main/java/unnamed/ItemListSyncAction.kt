/*
 * Builds an item syncer over the cache owner's source items, starting at index zero, and returns
 * its result; a full sync is asked for only when image data is present.
 */
package unnamed

internal class ItemListSyncAction(
    private val contentScope: ContentScope,
    private val cacheOwner: CacheOwner,
    private val imageEngine: SizeSpec,
    private val cacheOptions: CacheOptions,
    private val imageData: ImageData?,
) {

    suspend operator fun invoke(): Any? {
        val remotes = cacheOwner.source.items
        return ItemSyncer(
            contentScope = contentScope,
            remotes = remotes,
            startIndex = 0,
            operation = contentScope,
            imageEngine = imageEngine,
            cacheOptions = cacheOptions,
            fullSync = imageData != null,
        ).invoke()
    }
}
