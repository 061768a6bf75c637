/*
 * Bundles several unrelated callbacks into one function object. The four untyped fields hold each
 * case's captured values, and invoke casts them back to the types that case needs. Cases 0 and 1
 * add a header and then one item per list entry, while case 2 and the fallback add only per-entry
 * items. Cases 3 to 5 react to a tapped FrameItem2 by selecting, downloading, navigating or
 * opening it. Because a field's meaning changes from case to case, callers must fill the slots
 * that the chosen case reads.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment

/**
 * The fields are typed Any?, so a mismatched value fails with ClassCastException when invoke casts
 * it, not when the object is built.
 */
class LazyItemsContent(val data: Any?, val onClick: Any?, val argument: Any?, val callback: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Fixes caseIndex to 1 and maps the typed arguments into the slots case 1 reads: data is the
     * list, argument the Long, onClick the header click and callback the per-entry handler.
     */
    public constructor(data: List<*>, argument: Long?, onClick: Function0<*>, callback: Function1<*, *>) : this(data, onClick, argument, callback, 1)

    // caseIndex selects which of the callbacks sharing this class runs.
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope
                val onPackClick = onClick as () -> Unit
                scope.item(
                    content = composableLambdaInstance(1393989048, true, ClickableItemContent2(onPackClick)) as @Composable LazyItemScope.() -> Unit
                )
                val list = data as List<*>
                val callback = callback as ClickHandler2
                val argument = argument as Long?
                scope.items(list.size, null, ContentTypeLambda(list, 2), composableLambdaInstance(-632812321, true, LazyItemContent(list, argument, callback, 0)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            1 -> {
                val scope = p1 as LazyListScope
                val onPackClick = onClick as () -> Unit
                val argument = argument as Long?
                scope.item(
                    content = composableLambdaInstance(1309449712, true, ClickableShapeItem(argument, onPackClick)) as @Composable LazyItemScope.() -> Unit
                )
                val list = data as List<*>
                val callback = callback as (Any?) -> Unit
                // Unlike case 0, the per-entry callback is a plain function, and the same argument
                // value goes to both the header and every entry.
                scope.items(list.size, null, ContentTypeLambda(list, 9), composableLambdaInstance(-632812321, true, LazyItemsRenderer(list, argument, callback, 2)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            2 -> {
                val scope = p1 as LazyStaggeredGridScope
                val list = data as List<*>
                // In this case argument, callback and onClick carry three click callbacks rather
                // than the Long and handler of cases 0 and 1.
                val onMarkStickerClearClick = argument as (Any?) -> Unit
                val showBannerAd = callback as (Any?) -> Unit
                val showUnlockVipDialog = onClick as (Any?) -> Unit
                // The null before the item content is the span argument, leaving each entry's span
                // to the grid's default.
                scope.items(list.size, null, ContentTypeLambda(list, 10), null, composableLambdaInstance(-886456479, true, ItemContentLambda(list, showUnlockVipDialog, onMarkStickerClearClick, showBannerAd)) as @Composable LazyStaggeredGridItemScope.(Int) -> Unit)
                return Unit
            }

            3 -> {
                val item = p1 as FrameItem2
                val homeUiState = data as BannerState
                val pack =
                    homeUiState.packs.firstOrNull { it.id == homeUiState.selectedPackId }
                val fragment = onClick as HomeFrameFragment
                if (pack?.productState is DownloadedState || item.productState is DownloadedState) {
                    fragment.viewModel.selectedFrame.value = item
                    return Unit
                }
                val navController = callback as NavController
                if (item.productState is DownloadingState) {
                    val myTask = ActionTask(17, fragment, item, navController)
                    // argument is cast to FragmentActivity only on this downloading path, so it
                    // must hold one whenever an item is downloading.
                    fragment.taskRunner.execute(argument as FragmentActivity, myTask)
                    return Unit
                }
                // Any other state opens a fixed navigation destination, passing the frame's id
                // under the key "id".
                navController.navigate(2131362262, Bundle().apply {
                    putLong("id", item.id)
                }, NavOptionsFactory.create())
                return Unit
            }

            4 -> {
                val frameItem = p1 as FrameItem2
                val homeUiState = data as BannerState
                val activePack =
                    homeUiState.packs.firstOrNull { it.id == homeUiState.selectedPackId }
                val fragment = onClick as HomeFrameFragment
                if (activePack?.productState is DownloadedState || frameItem.productState is DownloadedState) {
                    fragment.viewModel.selectedFrame.value = frameItem
                    return Unit
                }

                // Here callback is a Context, whereas case 3 reads the same slot as a
                // NavController.
                val context = callback as Context
                if (frameItem.productState is DownloadingState) {
                    fragment.taskRunner.execute(
                        argument as FragmentActivity,
                        DownloadAction(fragment, frameItem, context, homeUiState, 2)
                    )
                    return Unit
                }
                // Frames that are neither downloaded nor downloading go to
                // HomeContentLambda.openFrameItem together with the UI state.
                HomeContentLambda.openFrameItem(frameItem, fragment, context, homeUiState)
                return Unit
            }

            5 -> {
                val item = p1 as FrameItem2
                val navController = callback as NavController
                // States are compared with ==, not is, so a branch matches only a value equal to
                // that object. The slots also change roles here: data is the fragment, onClick the
                // activity and argument the context.
                if (item.productState == FilterTypeNone) {
                    navController.navigate(2131362263, Bundle().apply {
                        putLong("id", item.id)
                    }, NavOptionsFactory.create())
                } else if (item.productState == DownloadingState) {
                    // data is cast only inside the branches that use it, so the FilterTypeNone
                    // path does not depend on what data holds.
                    val homeGrid1Fragment = data as HomeGrid1Fragment
                    homeGrid1Fragment.taskRunner.execute(
                        onClick as FragmentActivity,
                        ActionTask(18, homeGrid1Fragment, item, navController)
                    )
                } else if (item.productState == DownloadedState) {
                    val homeGrid1Fragment2 = data as HomeGrid1Fragment
                    homeGrid1Fragment2.startActivity(
                        homeGrid1Fragment2.intentFactory.createIntent(
                            argument as Context,
                            "momentsTemplate"
                        )
                    )
                } else {
                    // Any state other than the three checked ones throws IllegalUiStateException
                    // instead of being ignored.
                    throw IllegalUiStateException(false)
                }
                return Unit
            }

            6 -> {
                val navBackStackEntry = p1 as NavBackStackEntry
                // This is the only case whose result is the callee's return value rather than
                // Unit.
                return NavControllerImpl.a(
                    data as BooleanHolder,
                    onClick as NavControllerImpl,
                    argument as NavDestination,
                    callback as Bundle?,
                    navBackStackEntry
                )
            }

            else -> {
                // Reached by any caseIndex outside 0 to 6, for example 7 or -1. Each entry
                // receives the full list, the selected color, the click callback and the shared
                // MutableIntState.
                val lazyListScope = p1 as LazyListScope
                val items: List<*> = data as List<*>
                val selectedIndex = callback as MutableIntState
                val selectedColor = onClick as BackgroundColorItem
                val onColorClick = argument as (Any?) -> Unit
                lazyListScope.items(items.size, null, ContentTypeLambda(items, 18), composableLambdaInstance(
                    -1091073711, true,
                    ItemContentLambda(
                        items,
                        selectedColor,
                        onColorClick,
                        selectedIndex
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
