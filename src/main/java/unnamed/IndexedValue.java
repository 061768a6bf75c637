/*
 * Immutable pair of an int index and a value with value-based equality. Two instances are equal
 * when their indices match and ObjectsUtil.objectEquals accepts their values. hashCode follows the
 * same two fields.
 */
package unnamed;

public final class IndexedValue {

   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof IndexedValue) {
            IndexedValue that = (IndexedValue) other;
            if (this.index != that.index) {
               return false;
            }

            if (!ObjectsUtil.objectEquals(this.value, that.value)) {
               return false;
            }

            return true;
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For index 2 and value "a" (hash 97), the result is 2*31 + 97 = 159; a null value
      // contributes 0.
      int hash = Integer.hashCode(this.index) * 31;
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return hash + valueHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IndexedValue(index=").append(this.index).append(", value=");
      return builder.append(this.value).append(')').toString();
   }
}
