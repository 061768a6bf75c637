/*
 * Ties the scroll editor's Compose parts to ScrollWorkActivity, its view model and its sticker
 * view. AppTab feeds the bottom bar with the background, the ratio, and the selected image's
 * filter and intensity. It sends every choice to onScrollWorkSelect, which dispatches on the
 * choice's type or constant. The choices either change the caller-owned tabState and
 * selectedItemState, act on the sticker view and then sync the view model, or become view-model
 * actions. ScrollWorkPreview stacks the page background, the content and the page buttons.
 * ScrollWorkBottomContent shows each error once, and ZoomLayoutListener prints the zoom as a
 * percentage.
 */
package unnamed

import android.util.Rational
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlin.math.roundToInt

/**
 * The scroll editor's bottom bar ([tabState] selects its panel; [selectedItemState] is the image
 * the image menu and the filters work on) and what its buttons do.
 */
@Composable
fun AppTab(
    tabState: MutableState<EditorTab>,
    activity: ScrollWorkActivity,
    selectedItemState: MutableState<ScrollPageItem?>,
) {
    val state by activity.viewModel.uiState.collectAsStateWithLifecycle()
    // The cast expects uiState to hold a ScrollPageState; any other state would throw here.
    val pageState = state as ScrollPageState
    val selectedItem = selectedItemState.value
    ScrollWorkBottomAppBar(
        backgroundColorItem = pageState.background,
        rational = pageState.aspectRatio,
        collageId = selectedItem?.filter?.id,
        alpha = selectedItem?.progress,
        tab = tabState.value,
        onSelect = { selection ->
            onScrollWorkSelect(activity, tabState, selectedItemState, selection)
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Turns one bottom-bar choice into an effect. A value that matches no branch is ignored.
 */
private fun onScrollWorkSelect(
    activity: ScrollWorkActivity,
    tabState: MutableState<EditorTab>,
    selectedItemState: MutableState<ScrollPageItem?>,
    selection: Any,
) {
    val viewModel = activity.viewModel
    val images = activity.binding.frameStickerView
    when (selection) {
        // The collage button opens the image picker only while the main bar is showing. From any
        // other panel it only returns to the main bar.
        TAB_COLLAGE -> if (tabState.value == EditorTab.AppBar) {
            activity.pickImages()
        } else {
            tabState.value = EditorTab.AppBar
        }
        is EditorTab -> tabState.value = selection
        // The sticker view draws its last child on top, and the render follows the items in the
        // views' order.
        TAB_IMAGE_TOP -> images.currentHandlingItem?.let {
            images.bringItemToFront(it)
            // updateItems gets the views collected again after every z-order change; without it
            // the view model would keep the old order.
            viewModel.updateItems(activity.collectStickers(images))
        }
        // Like bringing to front, this does nothing when no item is being handled.
        TAB_IMAGE_BOTTOM -> images.currentHandlingItem?.let {
            images.sendItemToBack(it)
            viewModel.updateItems(activity.collectStickers(images))
        }
        TAB_IMAGE_DELETE -> images.currentHandlingItem?.let { view ->
            images.removeView(view)
            // The selection is cleared because its view is gone, and the bar returns to the main
            // panel before the view model gets the remaining stickers.
            selectedItemState.value = null
            tabState.value = EditorTab.AppBar
            viewModel.updateItems(activity.collectStickers(images))
        }
        is BackgroundColorItem -> viewModel.onAction(ChangeBackgroundColor(selection))
        is Rational -> viewModel.onAction(ChangeAspectRatio(selection))
        is FilterItem -> selectedItemState.value?.let { activity.startExport(it, selection) }
        // The intensity slider of the filter panel.
        is Float -> selectedItemState.value?.image?.container?.let { viewModel.updateProgress(it, selection) }
        is GridItem -> {
            // Hands the sticker to the activity, then leaves the sticker panel for the main bar.
            activity.dispatchStickerAction(selection)
            tabState.value = EditorTab.AppBar
        }
    }
}

@Composable
internal fun BottomAppBarContent(
    page: EditorTab,
    collageId: Long?,
    alpha: Float?,
    item: BackgroundColorItem,
    rational: Rational,
    onSelect: (Any) -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()
    // Picks one panel per tab. Only Filters gets the selected image's filter id and intensity, and
    // only Backgrounds gets the colour and ratio.
    when (page) {
        EditorTab.AppBar -> AppBar(onSelect = onSelect, modifier = modifier)
        EditorTab.ImageMenu -> ImageMenu(onSelect = onSelect, modifier = modifier)
        EditorTab.Filters -> Filters(onSelect = onSelect, collageId = collageId, alpha = alpha, modifier = modifier)
        EditorTab.Backgrounds -> Backgrounds(onSelect = onSelect, item = item, rational = rational, modifier = modifier)
        EditorTab.Stickers -> Stickers(onSelect = onSelect, modifier = modifier)
    }
}

/** The work area: the pages' background, their grid lines and the add/remove page buttons. */
@Composable
fun ScrollWorkPreview(activity: ScrollWorkActivity) {
    val state by activity.viewModel.uiState.collectAsStateWithLifecycle()
    val pageState = state as ScrollPageState
    // As high as the pages (the grid lines fill it), so the work content and the sticker views
    // over it cover just the pages.
    Box(modifier = Modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.CenterStart) {
        // Box draws its children in order, so the content covers the background and the page
        // buttons sit on top.
        ScrollWorkBackground(
            pages = pageState.pageCount,
            color = Color(pageState.background.color),
            rational = pageState.aspectRatio
        )
        ScrollWorkForegroundContent(activity)
        // The nine-page limit is checked here. At nine pages, expanding shows the message with 9
        // filled in and sends no action. The zoom is read from realZoom each time, and a NaN
        // reading counts as 1.
        ScrollWorkBackgroundButtons(
            onExpand = {
                if (pageState.pageCount >= 9) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.scroll_max_pages_reached, 9),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.viewModel.onAction(ScrollAddPageAction)
                    // The work view's handled item is cleared once a page has been added.
                    activity.binding.workView.clearHandlingItem()
                }
            },
            onCollapse = {
                activity.viewModel.onAction(ScrollRemovePageAction)
            },
            modifier = Modifier.align(Alignment.CenterEnd),
            imageScaleValue = {
                activity.binding.zoomLayout.realZoom.let { if (it.isNaN()) 1f else it }
            }
        )
    }
}

/** Shows the view model's errors as a toast, each once. */
@Composable
fun ScrollWorkBottomContent(activity: ScrollWorkActivity) {
    val error by activity.viewModel.errorState.collectAsStateWithLifecycle()
    // Keyed on error, so the effect runs again only when the error changes. Consuming it
    // afterwards keeps a recomposition from showing it twice.
    LaunchedEffect(error) {
        // Non-throwable values, such as the cleared state, show nothing.
        val cause = error as? Throwable ?: return@LaunchedEffect
        // A throwable without a message is shown by its toString.
        Toast.makeText(activity, cause.message ?: cause.toString(), Toast.LENGTH_SHORT).show()
        activity.viewModel.onAction(ConsumeErrorAction)
    }
}

/** The zoom control: the work area's zoom in percent. */
@Composable
fun ZoomLayoutListener(activity: ScrollWorkActivity, zoomState: MutableFloatState) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The zoom factor becomes a rounded percentage: 1.5 shows "150%", and 0.333 shows "33%".
        Text(
            text = "${(zoomState.floatValue * 100).roundToInt()}%",
            color = Color.White,
            fontSize = 12.sp
        )
    }
}
