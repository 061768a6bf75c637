// Role of unnamed.ViewCreatedContent kept out of the build: kind 6, the Compose content of
// Grid1WorkFrameFragment (the Grid1 "moments" editor). Grid1WorkFrameFragment,
// Grid1WorkFrameViewModel and Grid1FrameState exist nowhere in the tree and no caller creates
// kind 6; project code kept here until that editor comes in. Plain text holder, not compiled.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.fragment.app.FragmentActivity;

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewCreatedContent implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollageLayout frameDetail;
        switch (this.kind) {
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1041434719, intValue7, -1, "com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment.onViewCreated.<anonymous> (Grid1WorkFrameFragment.kt:85)");
                    }
                    Grid1WorkFrameFragment grid1WorkFrameFragment = (Grid1WorkFrameFragment) this.target;
                    Grid1FrameState grid1FrameState = (Grid1FrameState) SnapshotStateKt.collectAsState(((Grid1WorkFrameViewModel) grid1WorkFrameFragment.frameViewModelLazy.getValue()).state, null, composer7, 0, 1).getValue();
                    // Here the work entity is read before the remembered group, unlike the other
                    // filter branches. Moving it inside a replace group would change the slot
                    // layout.
                    FrameWorkEntity frameWorkEntity3 = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(((FrameWorkViewModel) grid1WorkFrameFragment.workViewModelLazy.getValue()).stateLiveData, composer7, 0).getValue();
                    Long l2 = (frameWorkEntity3 == null || (frameDetail = frameWorkEntity3.frameDetail) == null) ? null : frameDetail.id;
                    composer7.startReplaceGroup(-1746271574);
                    boolean changed6 = composer7.changed(grid1FrameState) | composer7.changedInstance(grid1WorkFrameFragment);
                    FragmentActivity fragmentActivity6 = (FragmentActivity) this.argument;
                    boolean changedInstance9 = changed6 | composer7.changedInstance(fragmentActivity6);
                    Object rememberedValue9 = composer7.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        CallbackDispatcher callbackDispatcher6 = new CallbackDispatcher(11, grid1WorkFrameFragment, fragmentActivity6, grid1FrameState);
                        composer7.updateRememberedValue(callbackDispatcher6);
                        rememberedValue9 = callbackDispatcher6;
                    }
                    Function1 function16 = (Function1) rememberedValue9;
                    composer7.endReplaceGroup();
                    Grid1FrameContent.Grid1WorkFrame(grid1FrameState, l2, function16, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;
    }
}
