/*
 * A no-argument callback that launches one of two sheet coroutines in scope and returns Unit at
 * once, without waiting for them. Mode 0 starts SheetStateCoroutine and any other mode starts
 * SheetVisibilityCoroutine. Both receive the sheet state and visibility state captured at
 * construction, so the coroutine, not this call, changes them.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ShowSheetAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;

    public ShowSheetAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState mutableState, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final MutableState mutableState = this.visibleState;
                final SheetState sheetState = this.sheetState;
                CoroutineLauncher.launch(this.scope, null, null, new SheetStateCoroutine(sheetState, mutableState, null), 3);
                return UnitValue.INSTANCE;
            default:
                final MutableState otherMutableState = this.visibleState;
                final SheetState otherSheetState = this.sheetState;
                CoroutineLauncher.launch(this.scope, null, null, new SheetVisibilityCoroutine(otherSheetState, otherMutableState, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
