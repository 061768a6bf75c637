/*
 * Immutable pairing of one ResourceKey with one ResourceValue.
 */
package unnamed;

public final class ResourcePair {
   public final ResourceKey first;
   public final ResourceValue second;

   public ResourcePair(ResourceKey first, ResourceValue second) {
      this.first = first;
      this.second = second;
   }
}
