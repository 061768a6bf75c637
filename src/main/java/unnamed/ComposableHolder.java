/*
 * Keeps one shared ComposableLambda, created once at class load, that wraps
 * ComposeLambda.frameLambda under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2023709008, false, ComposeLambda.frameLambda);
}
