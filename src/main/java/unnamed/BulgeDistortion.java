/*
 * Immutable value type holding one bulge intensity; equality, hashing and text form all come from
 * that single float.
 */
package unnamed;

public final class BulgeDistortion implements Distortion {
   public final float intensity;

   public BulgeDistortion(float var1) {
      this.intensity = var1;
   }

   @Override
   public String toString() {
      return "BulgeDistortion(intensity=" + this.intensity + ")";
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.intensity);
   }

   @Override
   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof BulgeDistortion) {
            BulgeDistortion var2 = (BulgeDistortion)var1;
            // Float.compare makes NaN equal to itself and tells 0.0f from -0.0f, which matches
            // Float.hashCode, so equal objects always hash alike.
            if (Float.compare(this.intensity, var2.intensity) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
