/*
 * Pointer input handler that runs the stored block once for every gesture, through
 * awaitEachGesture with a GestureBlockHandler wrapper.
 */
package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function1;

public final class GestureEachHandler implements PointerInputEventHandler {
    public final Function1 block;

    public GestureEachHandler(Function1 function1) {
        this.block = function1;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation2 continuation) {
        Object awaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new GestureBlockHandler(this.block, null), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // completion is reported as Unit.
        return awaitEachGesture == SuspendState.COROUTINE_SUSPENDED ? awaitEachGesture : UnitValue.INSTANCE;
    }
}
