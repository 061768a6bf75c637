/*
 * Declares a static composition local whose default comes from DefaultValueFactory(11); providing
 * a new value recomposes the whole provided content.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals2 {
   public static final ProvidableCompositionLocal LOCAL;

   static {
      ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(11));
      LOCAL = local;
   }
}
