package unnamed;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that copies the sticker from each incoming StickerState2 into the view model's
 * Grid1FrameState.
 */
public final class Grid1WorkFrameUpdater extends AbstractFunctionWithArity implements Function2 {
    public Object inputState;

    public final Grid1WorkFrameViewModel viewModel;

    public Grid1WorkFrameUpdater(Grid1WorkFrameViewModel grid1WorkFrameViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = grid1WorkFrameViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Grid1WorkFrameUpdater grid1WorkFrameUpdater = new Grid1WorkFrameUpdater(this.viewModel, continuation);
        grid1WorkFrameUpdater.inputState = obj;
        return grid1WorkFrameUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the captured input state is never
        // shared between invocations.
        Grid1WorkFrameUpdater updater = (Grid1WorkFrameUpdater) create((StickerState2) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        updater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ck0.a(obj);
        StickerState2 inputState = (StickerState2) this.inputState;

        // A null sticker leaves the UI state untouched, so it never clears a sticker that is
        // already shown.
        if (inputState.getSticker() != null) {
            StateFlowHolder stateFlowHolder = this.viewModel.uiState;
            Object oldValue;
            // Retry loop: if another writer changes the state between read and compareAndSet, the
            // copy is rebuilt from the newer value so that update is not lost.
            do {
                oldValue = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(oldValue,
                    Grid1FrameState.copy$default((Grid1FrameState) oldValue, null, null, null, null, inputState.getSticker(), 191)));
        }
        return UnitValue.INSTANCE;
    }
}
