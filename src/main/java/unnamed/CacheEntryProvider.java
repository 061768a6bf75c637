/*
 * Marker interface that extends BaseProvider and declares no members of its own.
 */
package unnamed;

public interface CacheEntryProvider extends BaseProvider {
}
