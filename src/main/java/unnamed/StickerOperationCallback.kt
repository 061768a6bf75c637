/*
 * Connects the scroll editor's frame sticker view to its Compose state and view model. Selecting a
 * drawable looks up the page item whose image container is that same object, then switches to the
 * image menu. Clearing the selection resets the item and leaves the tab alone unless it shows the
 * image menu or the filters.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

/**
 * Listens to the scroll editor's image layer (the frame sticker view; [kind] 15): selecting an
 * image opens the image menu for it, clearing the selection goes back to the app bar, and a moved
 * or resized image is written back to the view model's items.
 */
class StickerOperationCallback(
    private val kind: Int,
    private val activity: ScrollWorkActivity,
    private val tabState: MutableState<EditorTab>,
    private val selectedItemState: MutableState<ScrollPageItem?>,
) : OnStickerOperationListener {

    override fun selectSticker(drawable: TransformableDrawable) {
        val state = activity.viewModel.uiState.value as ScrollPageState
        // The match is by identity. When no item matches, the selection is null but the tab still
        // switches.
        selectedItemState.value = state.items.find { it.image.container === drawable.container }
        tabState.value = EditorTab.ImageMenu
    }

    override fun clearSelection() {
        selectedItemState.value = null
        if (tabState.value == EditorTab.ImageMenu || tabState.value == EditorTab.Filters) {
            tabState.value = EditorTab.AppBar
        }
    }

    override fun updateSticker(drawable: TransformableDrawable) {
        // The whole layer is collected again from the view, not just the moved drawable, so the
        // view model's items match what the view shows.
        activity.viewModel.updateItems(activity.collectStickers(activity.binding.frameStickerView))
    }
}
