/*
 * Restart lambda that Compose invokes with a Composer and an Integer to re-run one of two
 * composables with the arguments captured at construction. The constructor that is used fixes
 * kind. The first constructor builds kind 0, which calls DynamicFrameWorkKt.TextEditor with a
 * list, a count, an item lambda and a LazyListState. The second builds kind 1, which calls
 * HomeScreenComposables.HomeEntries with five Function0 callbacks. Both shapes share the same
 * fields, so what a field means depends on kind; in kind 1, count holds the first flags mask
 * rather than a count.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLazyListLambda implements Function2 {
    public final int kind;
    public final Function0 header;
    public final Object items;
    public final int count;
    public final LambdaBase itemContent;
    public final Object listState;
    public final LambdaBase layoutState;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableLazyListLambda(final Function0 header, final List items, final int count, final Function1 itemContent, final LazyListState listState, final ClickHandler2 layoutState, final Modifier modifier, final int changedFlags) {
        this.kind = 0;
        this.header = header;
        this.items = items;
        this.count = count;
        // These casts require the item lambda and the click handler to be LambdaBase instances, or
        // construction throws ClassCastException.
        this.itemContent = (LambdaBase)itemContent;
        this.listState = listState;
        this.layoutState = (LambdaBase)layoutState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        switch (kind) {
            case 0: {
                // ORs 1 into the stored mask before RecomposeScopeImplKt.updateChangedFlags
                // adjusts it; a stored mask of 6 goes in as 7.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final ClickHandler2 clickHandler2 = (ClickHandler2)this.layoutState;
                final Modifier modifier = this.modifier;
                DynamicFrameWorkKt.TextEditor(this.header, (List)this.items, this.count, (Function1)this.itemContent, (LazyListState)this.listState, clickHandler2, modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                // For kind 1, count carries the first mask and gets the same OR 1 treatment, while
                // changedFlags is passed unchanged as the last argument.
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 0x1);
                final Modifier modifier2 = this.modifier;
                final int changedFlags3 = this.changedFlags;
                HomeScreenComposables.HomeEntries(this.header, (Function0)this.items, (Function0)this.itemContent, (Function0)this.listState, (Function0)this.layoutState, modifier2, composer, updateChangedFlags2, changedFlags3);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The seventh parameter lands in count and the eighth in changedFlags, which is the order
     * invoke reads them in for this kind.
     */
    public ComposableLazyListLambda(final Function0 header, final Function0 items, final Function0 itemContent, final Function0 listState, final Function0 layoutState, final Modifier modifier, final int count, final int changedFlags) {
        this.kind = 1;
        this.header = header;
        this.items = items;
        this.itemContent = (LambdaBase)itemContent;
        this.listState = listState;
        this.layoutState = (LambdaBase)layoutState;
        this.modifier = modifier;
        this.count = count;
        this.changedFlags = changedFlags;
    }
}
