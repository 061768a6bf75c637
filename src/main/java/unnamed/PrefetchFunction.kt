/*
 * Asks the cache owner to prefetch for the content scope with the argument 1 and returns whatever
 * that gives.
 */
package unnamed

class PrefetchFunction(
    private val contentScope: ContentScope,
    private val cacheOwner: CacheOwner,
) {
    suspend operator fun invoke(): Any? {
        return cacheOwner.prefetch(contentScope, 1)
    }
}
