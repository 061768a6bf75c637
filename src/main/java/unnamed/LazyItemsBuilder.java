/*
 * Callback that fills a Compose lazy list or grid with entries from a PickImageState. Kind 0 uses
 * listItems in a LazyListScope, kind 1 uses secondaryListItems in a LazyListScope, and any other
 * kind uses gridItems in a LazyGridScope. Each branch sets the item count to its list's size,
 * passes null keys, and supplies an IndexedListLambda and a PickImageItemContent over the same
 * list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsBuilder implements Function1 {

    public final int kind;
    public final PickImageState content;

    public LazyItemsBuilder(PickImageState pickImageState, int i) {
        this.kind = i;
        this.content = pickImageState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                PickImageState pickImageState = this.content;
                List list = pickImageState.listItems;
                // A null key makes the lazy list identify items by position. IndexedListLambda is
                // the content-type argument and the composable lambda draws each item.
                lazyListScope.items(list.size(), (Function1) null, (Function1) new IndexedListLambda(list, 16), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PickImageItemContent(list, pickImageState, 1)));
                return Unit.INSTANCE;
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                PickImageState pickImageState2 = this.content;
                List list2 = pickImageState2.secondaryListItems;
                // Same as kind 0 but over secondaryListItems, with its own variant numbers and
                // composable key.
                lazyListScope2.items(list2.size(), (Function1) null, (Function1) new IndexedListLambda(list2, 17), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new PickImageItemContent(list2, pickImageState2, 2)));
                return Unit.INSTANCE;
            default:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                PickImageState pickImageState3 = this.content;
                List list3 = pickImageState3.gridItems;
                // The grid form takes an extra span argument, left null here, between the key and
                // the content type.
                lazyGridScope.items(list3.size(), (Function1) null, null, (Function1) new IndexedListLambda(list3, 15), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new PickImageItemContent(list3, pickImageState3, 0)));
                return Unit.INSTANCE;
        }
    }
}
