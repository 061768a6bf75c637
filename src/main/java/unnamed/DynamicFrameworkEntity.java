/*
 * Value type wrapping a single File; equality and hash code both delegate to that file.
 */
package unnamed;

import java.io.File;

public final class DynamicFrameworkEntity {
   public final File file;

   public DynamicFrameworkEntity(File var1) {
      this.file = var1;
   }

   @Override
   public String toString() {
      return "DynamicFrameWorkEntity(file=" + this.file + ")";
   }

   @Override
   public int hashCode() {
      // hashCode dereferences file directly, so a null file makes it throw NullPointerException.
      return this.file.hashCode();
   }

   @Override
   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof DynamicFrameworkEntity) {
            DynamicFrameworkEntity var2 = (DynamicFrameworkEntity)var1;
            if (ObjectsUtil.objectEquals(this.file, var2.file)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
