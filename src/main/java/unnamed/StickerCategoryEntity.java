/*
 * Immutable value holding a sticker category's id, name and product state, with field-by-field
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class StickerCategoryEntity {
   public final long id;
   public final String name;
   public final ProductState productState;

   public StickerCategoryEntity(long id, String name, ProductState productState) {
      this.id = id;
      this.name = name;
      this.productState = productState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StickerCategoryEntity)) {
         return false;
      } else {
         StickerCategoryEntity that = (StickerCategoryEntity) other;
         long id = this.id;
         long otherId = that.id;
         // The ids are compared first, since a primitive comparison needs no helper call.
         if (id != otherId) {
            return false;
         } else if (!ObjectsUtil.objectEquals(this.name, that.name)) {
            return false;
         } else if (!ObjectsUtil.objectEquals(this.productState, that.productState)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal entities give equal hashes because the same three fields feed both methods. For id
      // 1, Long.hashCode gives 1, so the result is (31 + name hash) * 31 + product-state hash.
      return this.productState.hashCode() + (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      return "StickerCategoryEntity(id=" + this.id + ", name=" + this.name + ", productState=" + this.productState + ")";
   }
}
