/*
 * Adds one lazy-list item for each element of items to the LazyListScope it is invoked with.
 * caseIndex picks which IndexedListLambda selector (3, 8 or 11) and which ItemContentLambda
 * variant (0, 1 or 3) are used together. Every variant's content lambda gets the same id and
 * onItemClick, so only the selector and content variant differ between cases.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CategoryItemFactory implements Function1 {
  public final int caseIndex;
  public final List items;
  public final Long id;
  public final Function1 onItemClick;

  @Override
  public final Object invoke(Object scopeObject) {
    int caseIndex = this.caseIndex;
    LazyListScope scope = (LazyListScope) scopeObject;
    // Only 0 and 1 have their own pairing. Every other caseIndex falls to default, which uses
    // selector 11 with content variant 3.
    switch (caseIndex) {
      case 0: {
        List items = this.items;
        // The item count is taken from items.size() at the time of the call. A null key leaves the
        // list keyed by position, and the IndexedListLambda fills the content-type slot.
        scope.items(items.size(), null, new IndexedListLambda(items, 3),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                new ItemContentLambda(items, id, onItemClick, 0)));
        return UnitValue.INSTANCE;
      }
      case 1: {
        List items = this.items;
        scope.items(items.size(), null, new IndexedListLambda(items, 8),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                new ItemContentLambda(items, id, onItemClick, 1)));
        return UnitValue.INSTANCE;
      }
      default: {
        List items = this.items;
        scope.items(items.size(), null, new IndexedListLambda(items, 11),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                new ItemContentLambda(items, id, onItemClick, 3)));
        return UnitValue.INSTANCE;
      }
    }
  }

  public CategoryItemFactory(List items, Long id, Function1 onItemClick, int caseIndex) {
    this.caseIndex = caseIndex;
    this.items = items;
    this.id = id;
    this.onItemClick = onItemClick;
  }
}
