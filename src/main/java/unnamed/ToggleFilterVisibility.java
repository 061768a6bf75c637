/*
 * Filter action value carrying one visibility flag. Two instances are equal exactly when their
 * flags match, and the hash and string form follow that flag.
 */
package unnamed;

public final class ToggleFilterVisibility implements FilterAction {
   public final boolean visible;

   public ToggleFilterVisibility(boolean visible) {
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleFilterVisibility)) {
         return false;
      } else {
         ToggleFilterVisibility that = (ToggleFilterVisibility) other;
         boolean visible = this.visible;
         boolean otherVisible = that.visible;
         if (visible != otherVisible) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so equal actions hash equally.
      return Boolean.hashCode(this.visible);
   }

   @Override
   public final String toString() {
      return "ToggleFilterVisibility(visible=" + this.visible + ")";
   }
}
