/*
 * Coroutine block that copies the selected frame id from a sticker state into the frame view
 * model's mutable state. invoke builds a fresh instance bound to the given state through create.
 * It then runs the body once with Unit and returns Unit, without checking for suspension.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel;

import kotlin.jvm.functions.Function2;

public final class FrameUpdateAction extends AbstractFunctionWithArity implements Function2 {

    public FrameUpdateAction(FrameWorkFrameViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public Object scope;
    public final FrameWorkFrameViewModel viewModel;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FrameUpdateAction frameUpdateAction = new FrameUpdateAction(this.viewModel, continuation);
        // The state argument is kept in scope for invokeSuspend to read.
        frameUpdateAction.scope = obj;
        return frameUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FrameUpdateAction frameUpdateAction = (FrameUpdateAction) create((StickerState2) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        frameUpdateAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work is done.
        ResultChecks.throwOnFailure(obj);
        StickerState2 state = (StickerState2) this.scope;
        // Stores the selected frame id in the state, retrying until the update is applied.
        if (state.getSelectedFrameId() != null) {
            StateFlowHolder stateFlowHolder;
            FrameState value;
            // compareAndSet fails if another writer replaced the value after getValue. In that
            // case the copy is rebuilt from the newer value, so that writer's changes are kept. A
            // null selected frame id leaves the state untouched.
            do {
                stateFlowHolder = viewModel.mutableState;
                value = (FrameState) stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(value, FrameState.copy(value,
                    null, null, null, null, null, null, null, null, state.getSelectedFrameId(), 24575)));
        }
        return UnitValue.INSTANCE;
    }
}
