/*
 * Coroutine body of arity two that runs the stored action only when the held State currently reads
 * true. invoke builds a fresh instance through create, runs its body once to the end without
 * suspending, and returns UnitValue.INSTANCE no matter what the body returned.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ConditionalInvokeSuspend extends AbstractFunctionWithArity implements Function2 {
    public final ActionFunction action;
    public final State condition;

    public ConditionalInvokeSuspend(ActionFunction action, State state, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
        this.condition = state;
    }

    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ConditionalInvokeSuspend(action, condition, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation = (Continuation2) obj2;
        // The scope argument is cast but otherwise ignored, since create keeps only the action,
        // the condition and the continuation.
        ConditionalInvokeSuspend conditionalInvokeSuspend = (ConditionalInvokeSuspend) create((CoroutineScope2) obj, continuation);
        Object unit = UnitValue.INSTANCE;
        conditionalInvokeSuspend.invokeSuspend(unit);
        Object result = UnitValue.INSTANCE;
        return result;
    }

    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // The State is read when the body runs, not when the instance was built. A null value
        // would throw on unboxing.
        boolean z = ((Boolean) condition.getValue()).booleanValue();
        if (z) {
            action.invoke();
        }
        Object invoke = UnitValue.INSTANCE;
        return invoke;
    }
}
