/*
 * Wraps one input in a Callable whose result depends on kind. Kind 0 returns IdGenerator.b applied
 * to the input, and kind 1 decodes the input as a byte stream with BitmapDecoder. Any other kind
 * returns the input cast to AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.utils.IdGenerator;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {

   public final int kind;
   public final Object input;

   public CallableAdapter(Object input, int kind) {

      this.kind = kind;
      this.input = input;
   }

   @Override
   public final Object call() {
      switch (kind) {
         case 0:
            return IdGenerator.b((IdGenerator) input);
         case 1:
            return BitmapDecoder.decodeStream((ByteArrayInputStream) input, null);
      }
      return (AssetFileDescriptor) input;
   }
}
