/*
 * Models a reflective wildcard type argument with exactly one upper bound and at most one lower
 * bound. The constructor validates and canonicalizes the bounds, and the getters wrap them back
 * into arrays. Equality is delegated to a shared wildcard comparison, so it can match other
 * WildcardType implementations. toString renders ?, ? extends T or ? super T.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class BoundedWildcardType extends Object implements WildcardType {
   public final Type upperBound;
   public final Type lowerBound;

   /**
    * Accepts at most one lower bound and exactly one upper bound; otherwise it throws
    * IllegalArgumentException, and a null bound throws NullPointerException. With a lower bound,
    * the upper bound must be Object.class itself. So (new Type[]{Object.class}, new
    * Type[]{String.class}) yields ? super String, while an upper bound of Number with that lower
    * bound is rejected.
    */
   public BoundedWildcardType(Type[] upperBounds, Type[] lowerBounds) {
      if (lowerBounds.length <= 1) {
         if (upperBounds.length == 1) {
            if (lowerBounds.length == 1) {
               if (lowerBounds[0] != null) {
                  TypeUtils.checkNotPrimitive(lowerBounds[0]);
                  if (upperBounds[0] == Object.class) {
                     this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
                     this.upperBound = Object.class;
                  } else {
                     throw new IllegalArgumentException();
                  }
               } else {
                  throw new NullPointerException();
               }
            } else {
               if (upperBounds[0] == null) {
                  throw new NullPointerException();
               }

               TypeUtils.checkNotPrimitive(upperBounds[0]);
               // A null lowerBound marks the extends or unbounded form, and getLowerBounds and
               // toString branch on it.
               this.lowerBound = null;
               this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
            }

         } else {
            throw new IllegalArgumentException();
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public Type[] getUpperBounds() {
      Type[] typeArray = new Type[1];
      Type upper = this.upperBound;
      typeArray[0] = upper;
      return typeArray;
   }

   @Override
   public Type[] getLowerBounds() {
      Type[] bounds;
      if (this.lowerBound != null) {
         Type[] typeArray = new Type[1];
         Type lower = this.lowerBound;
         typeArray[0] = lower;
         bounds = typeArray;
      } else {
         bounds = TypeUtils.EMPTY_TYPES;
      }

      return bounds;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof WildcardType) {
         result = ClassRefKt.equalsWildcard(this, (WildcardType)other);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      Type lower = this.lowerBound;
      // Addition binds tighter than XOR, so this is (lowerHash + 31, or 1 when there is no lower
      // bound) XOR (upperHash + 31).
      return (lower != null ? lower.hashCode() + 31 : 1) ^ this.upperBound.hashCode() + 31;
   }

   @Override
   public String toString() {
      String result;
      if (this.lowerBound != null) {
         StringBuilder builder = (new StringBuilder()).append("? super ");
         Type lower = this.lowerBound;
         String lowerText = TypeUtils.typeToString(lower);
         result = builder.append(lowerText).toString();
      } else {
         Type upper = this.upperBound;
         if (upper == Object.class) {
            result = "?";
         } else {
            StringBuilder builder = (new StringBuilder()).append("? extends ");
            Type upperType = this.upperBound;
            String upperText = TypeUtils.typeToString(upperType);
            result = builder.append(upperText).toString();
         }
      }

      return result;
   }
}
