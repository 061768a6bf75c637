/*
 * Coroutine block that receives a new list of grid shapes and publishes it into the shape view
 * model's UI state. If the view model's pending shape id matches a shape in the list, the pending
 * id is cleared and that shape's id becomes the state's scroll target. Otherwise the previous
 * scroll target is kept. invoke creates a bound copy with create, runs its body once and returns
 * Unit.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GridShapeSelectionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public GridShapeSelectionUpdate(Grid2WorkShapeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Grid2WorkShapeViewModel viewModel;
    public Object shapes;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GridShapeSelectionUpdate gridShapeSelectionUpdate = new GridShapeSelectionUpdate(this.viewModel, continuation);
        // The list is stored on the new instance for invokeSuspend to read; the instance create is
        // called on keeps none.
        gridShapeSelectionUpdate.shapes = obj;
        return gridShapeSelectionUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GridShapeSelectionUpdate gridShapeSelectionUpdate = (GridShapeSelectionUpdate) create((List) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        gridShapeSelectionUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List shapes = (List) this.shapes;

        Grid2WorkShapeViewModel viewModel = this.viewModel;
        // Looks for the shape that is waiting to be selected.
        Grid2ShapeItem selectedItem = null;
        if (viewModel.pendingShapeId != null) {
            for (Object next : shapes) {
                // Only the first shape whose id equals the pending id is taken. With pending id 7
                // and shapes with ids 3, 7 and 7, the second element is chosen.
                long itemId = ((Grid2ShapeItem) next).id;
                Long pendingId = viewModel.pendingShapeId;
                if (pendingId != null && itemId == pendingId.longValue()) {
                    selectedItem = (Grid2ShapeItem) next;
                    break;
                }
            }
        }

        // The pending id is cleared only when a match is found. A selection waiting for a shape
        // that is not yet loaded therefore survives until a later list contains it.
        if (selectedItem != null) {
            viewModel.pendingShapeId = null;
        }

        MutableStateFlow stateFlowHolder;
        Object value;
        ScreenState value2;
        // The copy is rebuilt from the latest value until compareAndSet succeeds, keeping the
        // other fields of any concurrent writer. The matched id, boxed into a new Long, replaces
        // scrollToItemId; with no match the current one is carried over.
        do {
            stateFlowHolder = viewModel.uiState;
            value = stateFlowHolder.getValue();
            value2 = (ScreenState) value;
        } while (!stateFlowHolder.compareAndSet(value, ScreenState.copy(value2, shapes, null,
                selectedItem != null ? new Long(selectedItem.id) : value2.scrollToItemId, null, 118)));


        return Unit.INSTANCE;
    }
}
