/*
 * Value holder that pairs a url with an info string and is compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class EncryptedZipData {
   public final String url;
   public final String info;

   public EncryptedZipData(String url, String info) {
      this.url = url;
      this.info = info;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncryptedZipData)) {
         return false;
      } else {
         EncryptedZipData that = (EncryptedZipData)other;
         if (!ObjectsUtil.objectEquals(this.url, that.url)) {
            return false;
         } else {
            return ObjectsUtil.objectEquals(this.info, that.info);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here because they are dereferenced directly.
      int urlHash = this.url.hashCode();
      int infoHash = this.info.hashCode();
      // Computed as 31 * urlHash + infoHash, so swapping url and info usually changes the hash.
      return infoHash + urlHash * 31;
   }

   @Override
   public final String toString() {
      return "EncryptedZipData(url=" + this.url + ", info=" + this.info + ")";
   }
}
