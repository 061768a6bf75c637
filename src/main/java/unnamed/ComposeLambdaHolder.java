/*
 * Holds one ComposableLambda wrapping PickImageSelectedIcon.INSTANCE, created once when the class
 * loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1177441783, false, PickImageSelectedIcon.INSTANCE);
}
