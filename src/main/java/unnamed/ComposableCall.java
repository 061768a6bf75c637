/*
 * Wraps a call to one of four composable functions so the call can be re-invoked as a Function2
 * that takes a Composer. `kind` selects the target: 0 Page, 1 DetailButtons, 2 HomeBanners and 3
 * Content. The constructor arguments are kept and passed back on each invoke, together with the
 * stored changed flags.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    /**
     * The first constructor takes the kind explicitly and suits 0 and 2, whose branches cast
     * `function` to Function1. The other two constructors fix kind 1 and kind 3 to match their own
     * casts.
     */
    public final int kind;

    /**
     * Main argument of the target: a CacheCounter, Function0, List or Uri, depending on kind.
     */
    public final Object value;

    public final boolean flag;
    /**
     * Callback argument of the target: a Function1, Function0 or Function2, depending on kind.
     */
    public final Object function;

    public final Modifier modifier;

    /**
     * Changed bits captured at construction; invoke ignores its own second argument and uses these
     * instead.
     */
    public final int changedFlags;

    public ComposableCall(Object value, boolean flag, Function1 function, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.function = function;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableCall(boolean flag, Function0 value, Function0 function, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.function = function;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableCall(Uri value, boolean flag, Modifier modifier, Function2 function, int changedFlags) {
        this.kind = 3;
        this.value = value;
        this.flag = flag;
        this.modifier = modifier;
        this.function = function;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                CacheCounter page = (CacheCounter) this.value;
                boolean flag = this.flag;
                // Every branch sets the lowest bit of the stored flags and passes them through
                // updateChangedFlags before calling the composable.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                Composer composer = ((Composer) composerArg);
                Modifier modifier = this.modifier;
                Function1 content = (Function1) this.function;
                // The composable's effect goes through the Composer; invoke itself only returns
                // the Unit value.
                DynamicFrameWorkKt.Page(page, flag, content, modifier, composer, i);
                return UnitValue.INSTANCE;
            }
            case 1: {
                boolean penalty = this.flag;
                Function0 function01 = (Function0) this.value;
                Function0 callback = (Function0) this.function;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                Composer composer = ((Composer) composerArg);
                Modifier modifier = this.modifier;
                FrameDetailFragmentKt.DetailButtons(penalty, function01, callback, modifier, composer, i);
                return UnitValue.INSTANCE;
            }
            case 2: {
                List list = (List) this.value;
                boolean pdf = this.flag;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                Composer composer = ((Composer) composerArg);
                Modifier modifier = this.modifier;
                Function1 function01 = (Function1) this.function;
                HomeScreenComposables.HomeBanners(list, pdf, function01, modifier, composer, i);
                return UnitValue.INSTANCE;
            }
            default: {
                Uri uri = (Uri) this.value;
                boolean capture = this.flag;
                Function2 penalty = (Function2) this.function;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                Composer composer = ((Composer) composerArg);
                Modifier modifier = this.modifier;
                // Content takes the modifier before the callback, unlike the other three targets.
                SaveComposablesKt.Content(uri, capture, modifier, penalty, composer, i);
                return UnitValue.INSTANCE;
            }
        }
    }
}
