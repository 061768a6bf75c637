/*
 * Okio sink wrapper that turns the first IOException from the wrapped sink into a callback. After
 * that, writes, flushes and closes are silently dropped. The failed flag is shared by all three
 * operations, so a failure in any one disables the others, and onError fires at most once.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
   public boolean failed;
   public final Lambda onError;

   @Override
   public final void close() {
      if (!this.failed) {
         try {
            super.close();
         } catch (IOException var1) {
            // The flag is set before the callback runs, so the sink stays marked failed even if
            // the callback throws.
            this.failed = true;
            ((Function1)this.onError).invoke(var1);
         }
      }
   }

   @Override
   public final void flush() {
      if (!this.failed) {
         try {
            super.flush();
         } catch (IOException var1) {
            this.failed = true;
            ((Function1)this.onError).invoke(var1);
         }
      }
   }

   @Override
   public final void write(Buffer var1, long var2) throws IOException {
      if (this.failed) {
         // The bytes are removed from the source buffer, so the caller sees them consumed just as
         // after a real write.
         var1.skip(var2);
      } else {
         try {
            super.write(var1, var2);
         } catch (IOException var4) {
            this.failed = true;
            ((Function1)this.onError).invoke(var4);
         }
      }
   }

   public ErrorHandlingSink(Sink var1, Function1 var2) {
      super(var1);
      this.onError = (Lambda)var2;
   }
}
