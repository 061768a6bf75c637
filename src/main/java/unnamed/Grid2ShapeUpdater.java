package unnamed;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel;

import kotlin.jvm.functions.Function2;

public final class Grid2ShapeUpdater extends AbstractFunctionWithArity implements Function2 {
  public Object value;
  public final Grid2WorkShapeViewModel viewModel;

  public Grid2ShapeUpdater(Grid2WorkShapeViewModel viewModel, Continuation2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object state, Object completion) {
    // Runs on a new instance from create, which stores the state in value.
    Grid2ShapeUpdater updater = (Grid2ShapeUpdater) this.create((StickerState2) state, (Continuation2) completion);
    UnitValue unit = UnitValue.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecks.throwOnFailure(result);
    StickerState2 state = (StickerState2) this.value;
    // Nothing is updated while no item is selected.
    if (state.getSelected() != null) {
      StateFlowHolder uiState = this.viewModel.uiState;
      // The copy is rebuilt from each freshly read value, so a concurrent update is never
      // overwritten by a stale copy.
      Object current;
      // Retry until the state update is applied atomically.
      while (!uiState.compareAndSet(current = uiState.getValue(),
              ScreenState.copy((ScreenState) current, null, null, null, state.getSelected(), 95))) {
      }
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    Grid2ShapeUpdater updater = new Grid2ShapeUpdater(this.viewModel, completion);
    updater.value = value;
    return updater;
  }
}
