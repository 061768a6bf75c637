/*
 * Coroutine block that takes a StickerState2. When that state holds a throwable, it writes the
 * throwable into the view model's uiState ScreenState. create stores the incoming state in value,
 * invoke runs create and then invokeSuspend, and states without a throwable leave uiState
 * unchanged.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class Grid2ShapeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The StickerState2 handed to create, read back in invokeSuspend.
   */
  public Object value;
  public final Grid2WorkShapeViewModel viewModel;

  public Grid2ShapeUpdater(Grid2WorkShapeViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object state, Object completion) {
    Grid2ShapeUpdater updater = (Grid2ShapeUpdater) this.create((StickerState2) state, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    StickerState2 state = (StickerState2) this.value;
    // Only a load state that carries a failure is published (as the screen's error).
    if (state.throwable() != null) {
      MutableStateFlow uiState = this.viewModel.uiState;
      Object current;
      // Retry until the state update is applied atomically.
      while (!uiState.compareAndSet(current = uiState.getValue(),
              ScreenState.copy((ScreenState) current, null, null, null, state.throwable(), 95))) {
      }
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each run gets its own instance, so concurrent invocations do not share value.
    Grid2ShapeUpdater updater = new Grid2ShapeUpdater(this.viewModel, completion);
    updater.value = value;
    return updater;
  }
}
