package unnamed;

import com.dornenex.breadcollage.app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Copies each collected action into the profile UI state.
 */
public final class ProfileCollector extends SuspendingLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public Object action;

    public ProfileCollector(ProfileViewModel profileViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ProfileCollector profileCollector = new ProfileCollector(this.viewModel, continuation);
        profileCollector.action = obj;
        return profileCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileCollector collector = (ProfileCollector) create((ActionState) obj, (CoroutineContinuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ActionState actionState = (ActionState) this.action;
        StateStore stateStore = this.viewModel.uiState;
        // Compare-and-set retry loop: concurrent updates to uiState cause a retry, so none are
        // lost.
        while (true) {
            Object value = stateStore.getValue();
            // Mask 5 marks the first and third copy arguments as defaults, so only the action
            // field is replaced.
            if (stateStore.compareAndSet(value, ProfileState.copy((ProfileState) value, null, actionState, null, 5))) {
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
