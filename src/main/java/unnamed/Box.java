/*
 * Wraps one MergedSortedMap as a value object. Equality and toString defer to the map, and EMPTY
 * holds a fresh empty map built once at class load.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Box {
   public static final SwitchComparator DEFAULT_IN = new SwitchComparator(9);
   public static final Box EMPTY;
   public final MergedSortedMap value;

   static {
      List emptyList = Collections.EMPTY_LIST;
      MergedSortedMap emptyValue = new MergedSortedMap();
      EMPTY = new Box(emptyValue);
   }

   public Box(MergedSortedMap value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Box && ((Box)other).value.equals(this.value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Returns the bitwise complement of the map's hash, so a Box never has the same hash code as
      // its own map; a map hash of 0 gives -1.
      return ~this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }
}
