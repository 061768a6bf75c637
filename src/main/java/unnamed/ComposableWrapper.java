/*
 * Stores the arguments of one of three composables and, when Compose calls it with a Composer,
 * calls that composable again with them. The constructor used fixes kind: 0 for FrameCategoryRow,
 * 1 for FrameList, 2 for Save, and each constructor stores its arguments in the target's parameter
 * order, so invoke can cast every shared field back to that kind's type.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    /**
     * Only 0, 1 or 2 are ever set; invoke treats any value other than 0 and 1 as kind 2.
     */
    public final int kind;
    /**
     * ClickHandler2 for kind 0, FrameCategoryEntity for kind 1, Uri for kind 2.
     */
    public final Object subject;
    /**
     * List for kinds 0 and 1, a Function0 for kind 2.
     */
    public final Object content;

    public final Function0 onPrimary;
    /**
     * Long for kind 0, Function1 for kind 1, List for kind 2.
     */
    public final Object extra;
    /**
     * Long for kind 0, Function1 for kind 1, ComposableLambda for kind 2.
     */
    public final Object slot;
    public final Function0 onSecondary;
    /**
     * Callback6, Function1 or Function0 by kind; the kind 1 and kind 2 constructors cast their
     * argument to FunctionBase, so anything else fails there with ClassCastException.
     */
    public final FunctionBase handler;

    public final boolean flag;
    /**
     * The caller's change flags, kept so every re-invocation passes them on.
     */
    public final int changed;

    public ComposableWrapper(Function0 function0, Function0 function02, Function0 function03, Uri uri, boolean z, List list, ComposableLambda composableLambda, Function0 function04, int i) {
        this.kind = 2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.content = function03;
        this.subject = uri;
        this.flag = z;
        this.extra = list;
        this.slot = composableLambda;
        this.handler = (FunctionBase) function04;
        this.changed = i;
    }

    public ComposableWrapper(FrameCategoryEntity frameCategoryEntity, List list, Function0 function0, boolean z, Function0 function02, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 1;
        this.subject = frameCategoryEntity;
        this.content = list;
        this.onPrimary = function0;
        this.flag = z;
        this.onSecondary = function02;
        this.extra = function1;
        this.slot = function12;
        this.handler = (FunctionBase) function13;
        this.changed = i;
    }

    public ComposableWrapper(List list, Function0 function0, ClickHandler2 clickHandler2, boolean z, Function0 function02, Long l, Long l2, Callback6 callback6, int i) {
        this.kind = 0;
        this.content = list;
        this.onPrimary = function0;
        this.subject = clickHandler2;
        this.flag = z;
        this.onSecondary = function02;
        this.extra = l;
        this.slot = l2;
        this.handler = callback6;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the saved flags and lets updateChangedFlags normalise them before the
                // call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final List list = (List) this.content;
                final Function0 function0 = this.onPrimary;
                final ClickHandler2 clickHandler2 = (ClickHandler2) this.subject;
                final boolean z = this.flag;
                final Function0 function02 = this.onSecondary;
                FrameWorkFrameFragmentKt.FrameCategoryRow(list, function0, clickHandler2, z, function02, (Long) this.extra, (Long) this.slot, (Callback6) this.handler, composer, iUpdateChangedFlags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FrameComposables.FrameList((FrameCategoryEntity) this.subject, (List) this.content, this.onPrimary, this.flag, this.onSecondary, (Function1) this.extra, (Function1) this.slot, (Function1) this.handler, composer2, iUpdateChangedFlags2);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function03 = this.onPrimary;
                Function0 function04 = this.onSecondary;
                Function0 function05 = (Function0) this.content;
                Uri uri = (Uri) this.subject;
                boolean z2 = this.flag;
                List list2 = (List) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.slot;
                Function0 function06 = (Function0) this.handler;
                SaveComposablesKt.Save(function03, function04, function05, uri, z2, list2, composableLambda, function06, composer3, iUpdateChangedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
