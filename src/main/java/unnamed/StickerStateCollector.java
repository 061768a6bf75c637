/*
 * Coroutine block run with each StickerState2: when its item is non-null it swaps the view model's
 * state for a copy carrying that item, using compare-and-set, and otherwise does nothing. invoke
 * builds a fresh instance through create, which stores the argument in state, and runs it at once.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;

import kotlin.jvm.functions.Function2;

public final class StickerStateCollector extends AbstractFunctionWithArity implements Function2 {

    public final FrameWorkStickerViewModel viewModel;
    /**
     * The StickerState2 being handled; create sets it before invokeSuspend reads it.
     */
    public Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns Unit here, so invoke can return Unit without waiting.
        StickerStateCollector stickerStateCollectorVar = (StickerStateCollector) create((StickerState2) obj, (CoroutineContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        stickerStateCollectorVar.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        StickerState2 stickerState2 = (StickerState2) this.state;
        if (stickerState2.item() != null) {
            StateFlowHolder stateFlow = this.viewModel.state;
            Object value;
            // Retry until the state is replaced without a concurrent change.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, StickerState.copy((StickerState) value, null, null, null, null, null, null, stickerState2.item(), 767)));
        }
        return UnitValue.INSTANCE;
    }

    public StickerStateCollector(FrameWorkStickerViewModel frameWorkStickerViewModel, CoroutineContinuation continuation) {
        // Arity 2: the state argument and the continuation.
        super(2, continuation);
        this.viewModel = frameWorkStickerViewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        StickerStateCollector stickerStateCollectorVar = new StickerStateCollector(this.viewModel, continuation);
        stickerStateCollectorVar.state = obj;
        return stickerStateCollectorVar;
    }
}
