/*
 * Implements three different function bodies in one Function1, with kind choosing which one runs.
 * Kind 0 fills a LazyListScope with an optional leading item and one item per list element. Kind 1
 * adds a lifecycle observer and returns an object built from that observer. Kind 2 passes a
 * NavBackStackEntry and the stored values to NavControllerImpl.m. The four generic fields hold
 * different values for each kind. Each constructor fixes both the kind and the field order, so the
 * casts in invoke must follow that order. Kinds 0 and 2 read the argument p1, and kind 1 ignores
 * it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.dornenex.breadcollage.app.home.`HomeFragmentKt$HomeBanners$1$2$1$observer$1`
import com.dornenex.breadcollage.app.home.`HomeFragmentKt$HomeBanners$lambda$26$lambda$21$lambda$20$$inlined$onDispose$1`
import kotlinx.coroutines.CoroutineScope

/**
 * Shared lambda body; [kind] selects which of the three constructors built it.
 */
class BannerLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 2 stores the two ValueRefs in first and second, the controller in third and the
     * StateQueue in fourth.
     */
    constructor(
        first: ValueRef,
        second: ValueRef,
        controller: NavControllerImpl,
        flag: Boolean,
        states: StateQueue
    ) : this(2, flag, first, second, controller, states)

    /**
     * Kind 1 stores the owner, scope, pager state and page in first through fourth.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        flag: Boolean,
        pagerState: PagerState,
        page: MutableIntState
    ) : this(1, flag, lifecycleOwner, scope, pagerState, page)

    /**
     * Kind 0 stores items, onClick, id and callbacks in first through fourth.
     */
    constructor(
        flag: Boolean,
        items: List<*>,
        onClick: () -> Unit,
        id: Long?,
        callbacks: ItemCallbacks
    ) : this(0, flag, items, onClick, id, callbacks)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // When flag is true, one extra ItemContent item built from onClick comes before
                // the list items.
                if (flag) {
                    val onClick = second as () -> Unit
                    scope.item {
                        ItemContent(onClick).invoke(this, currentComposer, 0)
                    }
                }
                val items = first as List<*>
                val count = items.size
                // The content type for each index comes from the same list, and the key is null,
                // so items are keyed by their position.
                val contentType = ListContentType(items, 4) as (Int) -> Any?
                val callbacks = fourth as ItemCallbacks
                val id = third as Long?
                scope.items(count, null, contentType) { index ->
                    ListItemContent(items, id, callbacks, 1).invoke(this, index, currentComposer, 0)
                }
                Unit
            }
            1 -> {
                // A new HolderRef is made on every call and given to both the observer and the
                // returned object, so they share that holder.
                val holder = HolderRef()
                val page = fourth as MutableIntState
                val scope = second as CoroutineScope
                val pagerState = third as PagerState
                val observer = `HomeFragmentKt$HomeBanners$1$2$1$observer$1`(
                    holder, scope, flag, pagerState, page
                )
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The observer is added before this object is built, and the object is what kind 1
                // returns.
                `HomeFragmentKt$HomeBanners$lambda$26$lambda$21$lambda$20$$inlined$onDispose$1`(
                    holder, lifecycleOwner, observer
                )
            }
            else -> {
                val states = fourth as StateQueue
                // The cast throws ClassCastException if p1 is not a NavBackStackEntry.
                val entry = p1 as NavBackStackEntry
                NavControllerImpl.m(
                    first as ValueRef,
                    second as ValueRef,
                    third as NavControllerImpl,
                    flag,
                    states,
                    entry
                )
            }
        }
    }
}
