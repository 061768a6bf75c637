/*
 * Scrambles an object's hash code with a multiply, a rotate and a second multiply, so hash values
 * that are close together spread across all 32 bits. A null object hashes as 0 before mixing.
 */
package unnamed;

public abstract class HashSmear {
   // MurmurHash3 mixing constants
   public static int smearHash(Object var0) {
      int var1 = 0;
      int var2;
      if (var0 != null) {
         var2 = var0.hashCode();
      } else {
         var2 = 0;
      }

      var2 *= -862048943;
      var1 = Integer.rotateLeft(var2, 15);
      return var1 * 461845907;
   }
}
