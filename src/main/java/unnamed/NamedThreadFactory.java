/*
 * Creates threads through media3 Util with the stored name prefix, using Util.e for kind 0 and
 * Util.d for any other kind.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;

   public final String namePrefix;

   public NamedThreadFactory(String namePrefix, int kind) {
      this.kind = kind;
      this.namePrefix = namePrefix;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      return (this.kind != 0) ? Util.d(this.namePrefix, runnable) : Util.e(this.namePrefix, runnable);
   }
}
