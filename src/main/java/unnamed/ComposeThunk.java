/*
 * Packs the arguments of one of three composable calls so that the call can run later as a
 * two-argument function of a Composer and an Integer. The first constructor stores fields for kind
 * 0 (FilterCategoryList) or kind 1 (Grid2WorkShapeList), with the kind passed in. The second
 * constructor fixes kind 2 and stores the ScrollWorkBottomAppBar arguments in the same generic
 * fields. invoke ignores the Integer, recomputes the changed flags and casts each field back to
 * the type its target expects.
 */
package unnamed;

import android.util.Rational;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeThunk implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Long boxedLong;
    public final Object list;
    public final Object callback;
    public final Object boxedLong2;
    public final Object modifier;
    /**
     * Changed-flag bits captured from the original call; invoke ORs in bit 0 before passing them
     * through updateChangedFlags.
     */
    public final int changedBits;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any kind other than 0 or 1 falls to the default branch, which expects the field layout
        // set by the second constructor.
        switch (kind) {
            case 0:
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Kind 0 needs callback to be a ClickHandler2, while kind 1 reads the same field
                // as a Function1; a mismatch throws ClassCastException.
                ClickHandler2 clickHandler2 = (ClickHandler2) callback;
                Callback6 callback6 = (Callback6) modifier;
                FilterComposables.FilterCategoryList(
                        (Function0) primary,
                        (List) list,
                        (Function0) secondary,
                        clickHandler2,
                        boxedLong,
                        (Long) boxedLong2,
                        callback6,
                        composer,
                        updateChangedFlags
                );
                return UnitValue.INSTANCE;

            case 1:
                Composer composer2 = (Composer) o1;
                ((Integer) o2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                Callback6 callback6_2 = (Callback6) modifier;
                Grid2WorkShapeFragmentKt.Grid2WorkShapeList(
                        (Function0) primary,
                        (List) list,
                        (Function0) secondary,
                        (Function1) callback,
                        boxedLong,
                        (Long) boxedLong2,
                        callback6_2,
                        composer2,
                        updateChangedFlags2
                );
                return UnitValue.INSTANCE;

            default:
                Composer composer3 = (Composer) o1;
                ((Integer) o2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // In kind 2 the fields hold other types: list holds a Float, callback an
                // EditorTab, boxedLong2 a Function1 and modifier a Modifier.
                Function1 function1 = (Function1) boxedLong2;
                Modifier modifier = (Modifier) this.modifier;
                ScrollWorkComposablesKtKt.ScrollWorkBottomAppBar(
                        (BackgroundColorItem) primary,
                        (Rational) secondary,
                        boxedLong,
                        (Float) list,
                        (EditorTab) callback,
                        function1,
                        modifier,
                        composer3,
                        updateChangedFlags3
                );
                return UnitValue.INSTANCE;
        }
    }

    public ComposeThunk(Function0 textList, List selectedColor, Function0 onTextChanged, Function1 onColorSelected,
                         Long resId, Long a, Callback6 onDismiss, int changedBits, int kind) {
        this.kind = kind;
        primary = textList;
        list = selectedColor;
        secondary = onTextChanged;
        callback = onColorSelected;
        boxedLong = resId;
        boxedLong2 = a;
        modifier = onDismiss;
        this.changedBits = changedBits;
    }

    /**
     * Always sets kind 2. Each parameter lands in the field its assignment names; for example,
     * onColorSelected, a Float, goes into list.
     */
    public ComposeThunk(BackgroundColorItem textList, Rational selectedColor, Long onTextChanged, Float onColorSelected, EditorTab callback,
                         Function1 boxedLong, Modifier onDismiss, int changedBits) {
        this.kind = 2;
        primary = textList;
        secondary = selectedColor;
        this.boxedLong = onTextChanged;
        list = onColorSelected;
        this.callback = callback;
        boxedLong2 = boxedLong;
        modifier = onDismiss;
        this.changedBits = changedBits;
    }
}
