package unnamed;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that copies the failure of each incoming load state (StickerState2) into the view
 * model's Grid1FrameState as its error.
 */
public final class Grid1WorkFrameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object inputState;

    public final Grid1WorkFrameViewModel viewModel;

    public Grid1WorkFrameUpdater(Grid1WorkFrameViewModel grid1WorkFrameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = grid1WorkFrameViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Grid1WorkFrameUpdater grid1WorkFrameUpdater = new Grid1WorkFrameUpdater(this.viewModel, continuation);
        grid1WorkFrameUpdater.inputState = obj;
        return grid1WorkFrameUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the captured input state is never
        // shared between invocations.
        Grid1WorkFrameUpdater updater = (Grid1WorkFrameUpdater) create((StickerState2) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        updater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StickerState2 inputState = (StickerState2) this.inputState;

        // A state without a failure leaves the UI state untouched, so it never clears an error that
        // is already shown.
        if (inputState.throwable() != null) {
            MutableStateFlow stateFlowHolder = this.viewModel.uiState;
            Object oldValue;
            // Retry loop: if another writer changes the state between read and compareAndSet, the
            // copy is rebuilt from the newer value so that update is not lost.
            do {
                oldValue = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(oldValue,
                    Grid1FrameState.copy((Grid1FrameState) oldValue, null, null, null, inputState.throwable(), 0x1F)));
        }
        return Unit.INSTANCE;
    }
}
