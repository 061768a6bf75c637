/*
 * Suspend function that takes a LifecycleEvent and yields true for every event except START. Each
 * invoke builds a fresh instance through create, which holds the event. It then runs invokeSuspend
 * synchronously.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NotStartPredicate extends AbstractFunctionWithArity implements Function2 {
    public Object item;

    public NotStartPredicate(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Arity 2 matches the event-plus-continuation signature. The event is stored so that
        // invokeSuspend can read it.
        NotStartPredicate predicate = new NotStartPredicate(2, continuation2);
        predicate.item = obj;
        return predicate;
    }

    @Override
    public final Object invoke(Object lifecycleEvent, Object continuation2) {
        return ((NotStartPredicate) create((LifecycleEvent) lifecycleEvent, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        LifecycleEvent event = (LifecycleEvent) this.item;
        // Boxed to Boolean as the suspend result.
        return (event != LifecycleEvent.START);
    }
}
