/*
 * Holds a repository and page list so syncStickerCategories can run later as a suspend lambda.
 */
package unnamed

class LoadPagesSuspendLambda(
    private val itemRepository: ItemRepository,
    private val pages: List<*>
) : suspend () -> Unit {

    override suspend fun invoke() {
        syncStickerCategories(
            itemRepository,
            pages,
        )
    }
}
