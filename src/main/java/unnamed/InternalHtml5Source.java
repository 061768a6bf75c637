/*
 * Banner action value that carries one url and is equal to another when the urls match.
 */
package unnamed;

public final class InternalHtml5Source implements BannerAction {
   public final String url;

   public InternalHtml5Source(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalHtml5Source)) {
         return false;
      } else {
         InternalHtml5Source that = (InternalHtml5Source)other;
         return ObjectsUtil.objectEquals(this.url, that.url);
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null url because it is dereferenced directly.
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return "InternalHtml5(url=" + this.url + ")";
   }
}
