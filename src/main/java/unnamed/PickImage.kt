/*
 * Compose UI for the image picker. PickImage lays out, in order: the title bar, an optional
 * partial-access notice, the folder row, the image grid with the maximum notice over it, an
 * optional selection strip, and the count and start row. All data and every click go through the
 * PickImageState it is given, so these composables keep no state of their own apart from the
 * grid's scroll position. Images get their uri from the lazy they carry, and the folder with id
 * Long.MIN_VALUE stands for all images.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

// An image's content uri: the media store uri with its id, made once by the image's lazy.
private val Image.uri: Uri
    get() = (`pagingFlow$delegate` as Lazy<*>).value as Uri

/**
 * The picker screen: the folders, the chosen folder's images in a grid (a tap adds one to the
 * selection), the "maximum reached" notice, the selection list (a tap removes one) and the start
 * button, enabled from the minimum count on. imageAccess is the storage access (0 all images,
 * 1 only images the user picked, 2 none); on partial access a notice offers to pick more images.
 */
@Composable
fun PickImage(
    state: PickImageState,
    onClose: () -> Unit,
    onOpenSettings: () -> Unit,
    onRequestAccess: () -> Unit,
    startText: String,
    imageAccess: Int
) {
    // The system back key goes to the state's onBack instead of closing the screen directly.
    BackHandler { state.onBack.invoke() }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onClose) {
                Text(stringResource(com.dornenex.breadcollage.R.string.pick_close), color = Color(0xFF333333))
            }
            // The all-images folder (id Long.MIN_VALUE) and the case with no folder selected both
            // show the all-images title.
            val title = state.selectedCategory?.takeIf { it.id != Long.MIN_VALUE }?.name
                ?: stringResource(com.dornenex.breadcollage.R.string.pick_all_images)
            Text(title, modifier = Modifier.weight(1f), color = Color(0xFF333333), fontSize = 16.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
        // Only partial access (1) shows the notice; full access (0) and no access (2) show nothing
        // here.
        if (imageAccess == 1) {
            PartialAccessTooltip(onOpenSettings, onRequestAccess)
        }
        CategoryList(state)
        // weight(1f) gives the grid all the height the fixed rows leave, and the Box lets the
        // notice float over it; the notice is drawn second, so it sits on top.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            ImageGrid(state)
            MaxReachedTooltip(state, Modifier.align(Alignment.Center))
        }
        if (state.showSelectionList) {
            SelectionList(state)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected count and maxCount are passed as format arguments to the counter text.
            Text(
                stringResource(com.dornenex.breadcollage.R.string.pick_selected_count, state.selected.size, state.settings.maxCount),
                modifier = Modifier.weight(1f),
                color = Color(0xFF333333),
                fontSize = 14.sp
            )
            // Enablement comes from canStart, which is read again on each recomposition, so the
            // button follows the selection.
            Button(onClick = { state.onStart.invoke() }, enabled = state.canStart()) {
                Text(startText)
            }
        }
    }
}

// The "maximum reached" notice, shown while the state says so.
@Composable
private fun MaxReachedTooltip(state: PickImageState, modifier: Modifier) {
    AnimatedVisibility(visible = state.tooltipVisible, modifier = modifier) {
        MaxReachedTooltipContent(state)
    }
}

/**
 * The storage notice row: the message takes the remaining width, followed by buttons to pick more
 * images and to open settings.
 */
@Composable
private fun PartialAccessTooltip(onOpenSettings: () -> Unit, onRequestAccess: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0xFFFFF4E0)).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(com.dornenex.breadcollage.R.string.pick_partial_access), modifier = Modifier.weight(1f),
            color = Color(0xFF333333), fontSize = 12.sp)
        TextButton(onClick = onRequestAccess) {
            Text(stringResource(com.dornenex.breadcollage.R.string.pick_select_more), fontSize = 12.sp)
        }
        TextButton(onClick = onOpenSettings) {
            Text(stringResource(com.dornenex.breadcollage.R.string.pick_settings), fontSize = 12.sp)
        }
    }
}

@Composable
private fun CategoryList(state: PickImageState) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Folder items arrive untyped and are cast; an item that is not an ImageCategory throws
        // here.
        itemsIndexed(state.categories) { _, item ->
            val category = item as ImageCategory
            // Compared by id, so the highlight follows state.categoryId even when the category
            // objects are rebuilt.
            val chosen = category.id == state.categoryId
            val name = if (category.id == Long.MIN_VALUE) {
                stringResource(com.dornenex.breadcollage.R.string.pick_all_images)
            } else {
                category.name
            }
            // Each chip shows the folder name and its image count, for example "Camera (42)".
            Text(
                "$name (${category.count})",
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(if (chosen) Color(0xFF333333) else Color(0xFFF2F2F2))
                    .clickable { state.onCategoryClick.invoke(category) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (chosen) Color.White else Color(0xFF333333),
                fontSize = 13.sp,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun ImageGrid(state: PickImageState) {
    // The grid has no columns until the gallery has been read.
    if (state.gridColumns <= 0) return
    // The scroll position is kept across recompositions while the grid is shown.
    val gridState = rememberLazyGridState()
    // Another folder was chosen: back to the top once, then the notice is consumed.
    LaunchedEffect(state.scrollToTop) {
        // The effect restarts on every change of the key, so the flag is checked as well: a change
        // back to false must not scroll.
        if (state.scrollToTop) {
            gridState.scrollToItem(0)
            // Tells the state that the scroll happened, so the flag is cleared and later
            // recompositions do not scroll again.
            state.onCategoryScrolled.invoke()
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(state.gridColumns),
        state = gridState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        itemsIndexed(state.images) { _, item ->
            val image = item as Image
            // Counts how often this image appears in the selection, by equality; any count above 0
            // shows the selected mark.
            val count = state.selected.count { it == image }
            // aspectRatio(1f) makes each cell as tall as its column is wide.
            Box(modifier = Modifier.aspectRatio(1f).clickable { state.onImageClick.invoke(image) }) {
                // Crop fills the square cell and cuts off the overflow of images that are not
                // square.
                AsyncImage(model = image.uri, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize())
                AnimatedVisibility(visible = count > 0, modifier = Modifier.align(Alignment.TopEnd)) {
                    PickImageSelectedIcon()
                }
            }
        }
    }
}

@Composable
private fun SelectionList(state: PickImageState) {
    // A 72 dp strip: 60 dp thumbnails plus 6 dp of padding above and below.
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(72.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The tap hands over the position in the selection rather than the image, so two entries
        // of an image picked twice stay distinguishable.
        itemsIndexed(state.selected) { index, item ->
            val image = item as Image
            AsyncImage(
                model = image.uri,
                contentDescription = stringResource(com.dornenex.breadcollage.R.string.selection_selected),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { state.onSelectedImageClick.invoke(index) }
            )
        }
    }
}
