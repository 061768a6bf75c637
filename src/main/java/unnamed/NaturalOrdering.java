/*
 * Ordering that compares Comparable values with their own compareTo. Kind 0 gives natural order
 * and any other kind gives reversed order. The two shared instances are each other's reverse.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
   public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
   public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
   public final int kind;

   public NaturalOrdering(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final BaseOrdering reverse2() {
      // Kind 0 maps to REVERSE and every other kind maps to NATURAL, so reversing twice gets back
      // the natural ordering.
      switch (this.kind) {
         case 0:
            return REVERSE;
         default:
            return NATURAL;
      }
   }

   @Override
   public final int compare(Object left, Object right) {
      switch (this.kind) {
         case 0: {
            Comparable first = (Comparable) left;
            Comparable second = (Comparable) right;
            // These getClass calls throw a NullPointerException on a null argument before
            // compareTo runs.
            first.getClass();
            second.getClass();
            return first.compareTo(second);
         }
         default: {
            Comparable first = (Comparable) left;
            Comparable second = (Comparable) right;
            first.getClass();
            // Identical references compare as equal without calling compareTo. Otherwise the
            // arguments are swapped, so compare(1, 2) returns a positive value.
            if (first == second) {
               return 0;
            } else {
               return second.compareTo(first);
            }
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "Ordering.natural()";
         default:
            return "Ordering.natural().reverse()";
      }
   }
}
