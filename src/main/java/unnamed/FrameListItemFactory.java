/*
 * Kotlin callback that serves two uses, chosen by which constructor ran, and reuses the same
 * fields for different types. The list-and-category constructor sets classId 0: invoke receives a
 * staggered-grid scope and adds one item per list element, each keyed by a ListKeyLambda and drawn
 * by a GridItemContent composable with the category and three callbacks. The holder-and-navigation
 * constructor sets classId 1: invoke receives a NavBackStackEntry and forwards it with the stored
 * values to NavControllerImpl.g.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FrameListItemFactory implements Function1 {
    public final int classId;
    /**
     * Holds a BooleanHolder in mode 1 and a FrameCategoryEntity in mode 0, so every read must
     * match the classId.
     */
    public final Object content;
    public final List items;
    public final Object onClick;
    public final Object onExtra;
    public final Object onNavigate;

    public FrameListItemFactory(BooleanHolder booleanHolder, List list, SizeHolder sizeHolder, NavControllerImpl navControllerImpl, Bundle bundle) {
        this.classId = 1;
        this.content = booleanHolder;
        this.items = list;
        this.onClick = sizeHolder;
        this.onNavigate = navControllerImpl;
        this.onExtra = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                LazyStaggeredGridScope lazyStaggeredGridScope = (LazyStaggeredGridScope) obj;
                List list = this.items;
                // The size is read when invoke runs, so items added to the list after construction
                // are still emitted.
                int size = list.size();
                ListKeyLambda listKeyLambda = new ListKeyLambda(list, 12);
                lazyStaggeredGridScope.items(
                    size, null, listKeyLambda, null,
                    (Function4) ComposableLambdaKt.composableLambdaInstance(
                        -886456479,
                        true,
                        new GridItemContent(list, (FrameCategoryEntity) this.content, (Function1) this.onClick, (Function1) this.onNavigate, (Function1) this.onExtra)));
                return UnitValue.INSTANCE;
            default:
                return NavControllerImpl.g((BooleanHolder) this.content, this.items, (SizeHolder) this.onClick, (NavControllerImpl) this.onNavigate, (Bundle) this.onExtra, (NavBackStackEntry) obj);
        }
    }

    public FrameListItemFactory(List list, FrameCategoryEntity frameCategoryEntity, Function1 function1, Function1 function12, Function1 function13) {
        this.classId = 0;
        this.items = list;
        this.content = frameCategoryEntity;
        this.onClick = function1;
        this.onNavigate = function12;
        this.onExtra = function13;
    }
}
