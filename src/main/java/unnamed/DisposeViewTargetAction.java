/*
 * A suspend block that detaches a Coil view-target request from its holder. It cancels the
 * request's job, unregisters the target and then the delegate as lifecycle observers, and clears
 * the holder's delegate field. invoke builds a fresh copy bound to the given continuation and runs
 * its body at once with a Unit result.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import coil3.request.ViewTargetRequestDelegate;
import coil3.target.GenericViewTarget;

import kotlin.jvm.functions.Function2;

public final class DisposeViewTargetAction extends AbstractFunctionWithArity implements Function2 {
    public final ViewTargetHolder owner;

    public DisposeViewTargetAction(ViewTargetHolder holder, Continuation2 continuation) {
        super(2, continuation);
        this.owner = holder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DisposeViewTargetAction(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisposeViewTargetAction) create(
                (CoroutineScope) scope,
                (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from a resumption is rethrown before any cleanup happens.
        ResultKt.throwOnFailure(result);
        ViewTargetHolder holder = owner;
        ViewTargetRequestDelegate delegate = holder.delegate;
        if (delegate != null) {
            delegate.job.cancel(null);

            Lifecycle lifecycle = delegate.lifecycle;
            GenericViewTarget genericTarget = delegate.target;
            // The target is removed only when both it and the lifecycle exist, since removal goes
            // through the lifecycle.
            if (genericTarget != null && lifecycle != null) {
                lifecycle.removeObserver(genericTarget);
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(delegate);
            }
        }

        // The field is cleared even when the delegate was already null, so repeated runs change
        // nothing further.
        holder.delegate = null;
        return UnitValue.INSTANCE;
    }
}
