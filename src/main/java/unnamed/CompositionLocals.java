/*
 * Holds a static composition local whose default, used when no value is provided, comes from
 * DefaultValueFactory(12).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LocalDefaults = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(12));
}
