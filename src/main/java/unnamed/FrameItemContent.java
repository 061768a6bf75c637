/*
 * Composable body for one frame item in a lazy list. It marks the item selected when its id
 * matches selectedId and draws a FrameThumbnail whose pointer input runs a TapGestureHandler. The
 * handler is kept in the composer's remembered slot, so recompositions reuse it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FrameItemContent implements Function3 {
    public final FrameItem2 item;
    public final Long selectedId;
    public final ClickHandler2 dragState;
    public final Function1 onSelect;

    public FrameItemContent(FrameItem2 frameItem2,
            Long l,
            ClickHandler2 clickHandler2,
            Function1 function1) {
        this.item = frameItem2;
        this.selectedId = l;
        this.dragState = clickHandler2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int n = ((Number) flagsArg).intValue();
        // When the flags masked with 0x11 equal 16 and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept.
        if ((n & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1757224035,
                    n,
                    -1,
                    "com.dornenex.breadcollage.app.work.frame.FrameList.<anonymous>.<anonymous>.<anonymous> (FrameWorkFrameFragment.kt:339)");
        }
        long l = this.item.id;
        // A null selectedId selects nothing; otherwise only the item with the same id is selected,
        // e.g. id 7 when selectedId is 7.
        boolean selected = this.selectedId != null && l == this.selectedId.longValue();
        Modifier.Companion companion = Modifier.Companion_2;
        composer.startReplaceGroup(-1746271574);
        boolean bl = false | composer.changed(this.dragState) | composer.changed(this.item);
        Function1 onSelect = this.onSelect;
        boolean bl3 = bl | composer.changed(onSelect);
        Object object = composer.rememberedValue();
        // The handler is rebuilt only when dragState, item or onSelect changed, or when nothing
        // has been remembered yet. The replace group opened above must be closed by
        // endReplaceGroup.
        if (bl3 ||
                object == Composer.Companion_2.getEmpty()) {
            FrameItem2 frameItem2 = this.item;
            object = new TapGestureHandler(this.dragState, frameItem2, onSelect, 0);
            composer.updateRememberedValue(object);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) object;
        composer.endReplaceGroup();
        // Keying pointerInput on the item restarts gesture handling when a different item is shown
        // in this slot.
        FrameWorkFrameFragmentKt.FrameThumbnail(
                this.item,
                selected,
                false,
                false,
                SuspendingPointerInputFilterKt.pointerInput(
                        companion,
                        this.item,
                        handler),
                composer,
                3456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
