/*
 * Mutable serializable box around one boolean, whose string form is just the bare value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
   public boolean value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
