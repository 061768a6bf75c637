/*
 * Immutable pair of a name and an int count, based on ValueBase.
 */
package unnamed;

public final class NamedCount extends ValueBase {
   public final String name;
   public final int count;

   public NamedCount(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
