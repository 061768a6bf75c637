/*
 * ActionState value that holds an expiry Instant and is compared, hashed and printed by that
 * instant only.
 */
package unnamed;

import java.time.Instant;

public final class WasPro implements ActionState {
   public final Instant expiredAt;

   public WasPro(Instant expiredAt) {
      this.expiredAt = expiredAt;
   }

   @Override
   public final boolean isExpired() {
      // Expiry falls back to the ActionState default.
      return ActionState.super.isExpired();
   }

   @Override
   public final boolean isPro() {
      boolean result;
      // The answer depends only on whether this type is also a ProStatus, which its declaration
      // fixes, and never on expiredAt.
      if ((Object) this instanceof ProStatus) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WasPro)) {
         return false;
      } else {
         WasPro that = (WasPro)other;
         return ObjectsUtil.objectEquals(this.expiredAt, that.expiredAt);
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null expiredAt because it is dereferenced directly.
      return this.expiredAt.hashCode();
   }

   @Override
   public final String toString() {
      return "WasPro(expiredAt=" + this.expiredAt + ")";
   }
}
