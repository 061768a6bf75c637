/*
 * Holds two ComposableLambda singletons, each wrapping a lambda from ComposableLambdas under a
 * fixed integer key with the tracked flag off; both are built once at class initialization and
 * shared.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    public static final ComposableLambda primaryLambda =
            ComposableLambdaKt.composableLambdaInstance(537399308, false, ComposableLambdas.filterVipBadgeLambda);
    public static final ComposableLambda secondaryLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -909270525, false, ComposableLambdas.filterProBadgeLambda);
}
