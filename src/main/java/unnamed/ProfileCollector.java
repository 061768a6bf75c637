/*
 * Coroutine body that writes each ActionState it receives into the profile view model's uiState
 * flow. invoke creates a new instance carrying the action and runs invokeSuspend at once. The
 * write is a compare-and-set retry loop: it reads the current ProfileState, builds a copy with the
 * new action state through ProfileState.copy, and retries if another writer changed the flow in
 * between, so concurrent updates are not lost.
 */
package unnamed;

import com.dornenex.breadcollage.app.profile.ProfileViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public Object action;

    public ProfileCollector(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileCollector profileCollector = new ProfileCollector(this.viewModel, continuation);
        // The received value is kept in action, where invokeSuspend reads it.
        profileCollector.action = obj;
        return profileCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileCollector collector = (ProfileCollector) create((ActionState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActionState actionState = (ActionState) this.action;
        MutableStateFlow stateStore = this.viewModel.uiState;
        while (true) {
            Object value = stateStore.getValue();
            // The copy is rebuilt from the latest value on each retry, so building it must have no
            // side effects.
            if (stateStore.compareAndSet(value, ProfileState.copy((ProfileState) value, null, actionState, null, 5))) {
                return Unit.INSTANCE;
            }
        }
    }
}
