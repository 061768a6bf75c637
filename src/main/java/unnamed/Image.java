/*
 * Value type keyed by image id and category id. It carries a lazily built paging flow that takes
 * no part in equality, hashing or toString.
 */
package unnamed;

public final class Image {
   public final long categoryId;
   public final long imageId;
   public final SynchronizedLazyImpl pagingFlow$delegate;

   public Image(long var1, long var3) {
      this.imageId = var1;
      this.categoryId = var3;
      DecodeLambda var5 = new DecodeLambda(this, 22);
      // SynchronizedLazyImpl runs the DecodeLambda only on the first access to the value, under a
      // lock, and caches the result.
      this.pagingFlow$delegate = new SynchronizedLazyImpl(var5);
   }

   @Override
   public String toString() {
      StringBuilder var1 = new StringBuilder("Image(id=").append(this.imageId).append(", categoryId=");
      return var1.append(this.categoryId).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Example: ids 1 and 2 give 1 * 31 + 2 = 33, since Long.hashCode of a small non-negative
      // long equals its value.
      return Long.hashCode(this.imageId) * 31 + Long.hashCode(this.categoryId);
   }

   @Override
   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof Image) {
            Image var2 = (Image)var1;
            if (this.imageId == var2.imageId && this.categoryId == var2.categoryId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
