/*
 * Holds a DiskLruCache, a key, a length and a list of okio Sources. Closing it closes every source
 * in list order through ConnectionCloser.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

import okio.Source;

public final class OkioSourceSnapshot implements Closeable, AutoCloseable {
   public final DiskLruCache cache;
   public final String key;
   public final long length;
   public final ArrayList sources;

   public OkioSourceSnapshot(DiskLruCache cache, String key, long length, ArrayList sources) {
      this.cache = cache;
      this.key = key;
      this.length = length;
      this.sources = sources;
   }

   @Override
   public final void close() {
      for (Source source : (ArrayList<Source>) this.sources) {
         ConnectionCloser.closeQuietly(source);
      }
   }
}
