/*
 * Static helpers for starting a two-argument suspend block: build an unintercepted coroutine for
 * it, get a continuation's intercepted form, or call the block directly with a wrapped completion.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {
    public static Continuation createCoroutineUnintercepted(
            Continuation receiver,
            Continuation completion,
            Function2 block) {
        // A block that can create its own continuation is asked to do so; otherwise the wrapper
        // depends on whether completion's context is the EMPTY instance itself, compared by
        // reference.
        if (block instanceof CreatingLambda) {
            return ((CreatingLambda) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == CoroutineContexts2.EMPTY) {
            return new SuspendBlockRunner(completion, receiver, block);
        }
        return new ContextualCoroutine(completion, context, block, receiver);
    }

    public static Continuation interceptedOf(Continuation continuation) {
        Continuation3 impl = continuation instanceof Continuation3 ? (Continuation3) continuation : null;
        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            // A null result from intercepted() falls back to the original continuation, as does
            // any continuation that is not a Continuation3.
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static Object callWithContinuation(
            Function2 block,
            Object receiver,
            Continuation completion) {
        CoroutineContext context = completion.getContext();
        CreatingLambda wrapped;
        if (context == CoroutineContexts2.EMPTY) {
            wrapped = new EmptyContextContinuation(completion);
        } else {
            wrapped = new ContextContinuation(context, completion);
        }
        FunctionCasts.checkArity(2, block);
        return block.invoke(receiver, wrapped);
    }

}
