package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds three shared composable lambdas, each built once at class load with a fixed key, marked
 * untracked, and wrapping a body from ComposableLambdaBodies.
 */
public abstract class DefaultLambdas {

    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-757969199, false, ComposableLambdaBodies.emptyBody);

    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-2127895693, false, ComposableLambdaBodies.titleBody);

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1663492531, false, ComposableLambdaBodies.contentBody);
}
