/*
 * Builds the editing screen for a horizontally paged collage: a top bar with close, preview and
 * save, a bottom tab bar, slide-up panels for background colours, aspect ratios, filters, stickers
 * and image actions, the page canvas itself, and a preview screen. Nearly every panel reports
 * choices through a single onSelect(Any) callback, passing tab constants, colour items, Rational
 * ratios or filter and sticker values, so the caller must tell them apart by value and type. The
 * canvas and its overlay share one size rule: each page is 360dp high and numerator/denominator ×
 * 360dp wide. Panels that need data get a view model from viewModel() and start its first load in
 * a LaunchedEffect keyed on that model.
 */
package unnamed

import android.util.Rational
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel

/**
 * Full-screen preview that lets the user switch between a white and a black backdrop, and reports
 * the current choice to the caller through onOk. The system back gesture goes to onBack instead of
 * the default handler.
 */
@Composable
fun ScrollWorkPreview(
    onBack: () -> Unit, bitmap: BitmapResult, onCancel: () -> Unit, onOk: (Boolean) -> Unit, modifier: Modifier
) {
    BackHandler(onBack = onBack)
    // rememberSaveable keeps the chosen backdrop across configuration changes and process
    // recreation, not just across recompositions.
    var visible by rememberSaveable { mutableStateOf(false) }
    val hiddenButtonColor by animateColorAsState(
        if (visible) {
            Color.White
        } else {
            Color(0xFF2A2A2A)
        }
    )
    // Wrapping onOk keeps the effects below calling the newest lambda even though they are not
    // restarted when the caller passes a new one.
    val onOkState = rememberUpdatedState(newValue = onOk)
    // Also runs on first composition, so onOk(false) is reported once at start and again after
    // every toggle with the new value.
    LaunchedEffect(key1 = visible) {
        onOkState.value(visible)
    }
    // On leaving composition the caller is told false, so a black backdrop chosen here does not
    // stay active after the preview closes.
    DisposableEffect(Unit) {
        onDispose {
            onOkState.value(false)
        }
    }
    val backgroundColor by animateColorAsState(if (visible) Color.Black else Color.White)

    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {
        PreviewContent(
            bitmap = bitmap,
            visible = visible,
            hiddenButtonColor = hiddenButtonColor,
            onCancel = onCancel,
            onBack = onBack,
            onToggle = { visible = !visible }
        )

    }
}

/**
 * Empty box that draws the page overlay over the canvas; the stripe width is computed the same way
 * as the page width in ScrollWorkBackground, so the two stay in line.
 */
@Composable
fun ScrollWorkForeground(
    pages: Int, rational: Rational, modifier: Modifier
) {
    val maxWidthValue = 360f
    // Width of one page: for a 3:4 ratio, 3 / 4 × 360 = 270dp; for 16:9, about 640dp.
    val stripeWidth = (rational.numerator.toFloat() / rational.denominator * maxWidthValue).dp

    Box(
        modifier = modifier
            .drawBehind {
                // Runs in the draw phase, so it repeats on every redraw with the page count and
                // stripe width captured at the last composition.
                GridLineDrawer(pages, stripeWidth)
            }
    )
}

/**
 * Top bar with close on the left and preview and save on the right; the row is pushed below the
 * status bar.
 */
@Composable
fun ScrollWorkTopAppBar(
    onClose: () -> Unit, onPreview: () -> Unit, onSave: () -> Unit, modifier: Modifier
) {
    Row(
        modifier = modifier.statusBarsPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_scroll_close),
            contentDescription = stringResource(id = R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onClose)
                .padding(horizontal = 18.dp, vertical = 20.dp)
        )
        // The weighted spacer takes all free width, pushing the next two buttons to the end of the
        // row.
        Spacer(modifier = Modifier.weight(weight = 1f))
        Image(
            painter = painterResource(id = R.drawable.ic_scroll_preview),
            contentDescription = stringResource(id = R.string.scroll_preview),
            modifier = Modifier
                .clickable(onClick = onPreview)
                .padding(horizontal = 12.dp, vertical = 20.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_scroll_save),
            contentDescription = stringResource(id = R.string.ok),
            modifier = Modifier
                .clickable(onClick = onSave)
                .padding(start = 12.dp, end = 18.dp, top = 20.dp, bottom = 20.dp)
        )
    }
}

/**
 * Bottom tab row of three equal-width tabs; each tap sends its tab constant through onSelect and
 * holds no selection state of its own.
 */
@Composable
fun Tabs(onSelect: (Any) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Tab(
            modifier = Modifier
                .weight(weight = 1f)
                .clickable {
                    onSelect(TAB_COLLAGE)
                },
            iconRes = R.drawable.ic_scroll_tab_images,
            labelRes = R.string.scroll_tab_images
        )
        Tab(
            modifier = Modifier
                .weight(weight = 1f)
                .clickable {
                    onSelect(TAB_BACKGROUNDS)
                },
            iconRes = R.drawable.ic_scroll_tab_backgrounds,
            labelRes = R.string.scroll_tab_backgrounds
        )
        Tab(
            modifier = Modifier
                .weight(weight = 1f)
                .clickable {
                    onSelect(TAB_STICKERS)
                },
            iconRes = R.drawable.ic_scroll_tab_stickers,
            labelRes = R.string.scroll_tab_stickers
        )
    }
}

@Composable
private fun Tab(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    modifier: Modifier,
) {
    // Merging descendants makes the icon and label one accessibility node, read out by the label
    // text; that is why the icon has no content description.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = 10.dp, bottom = 17.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(id = labelRes),
            color = Color(0xFF333333),
            fontSize = 12.sp
        )
    }
}

/**
 * Tab bar placed at the bottom of the screen: a fixed 128dp box with its children aligned to the
 * bottom, followed by a white strip as tall as the navigation bar inset so the tabs sit above the
 * system bar.
 */
@Composable
fun AppBar(onSelect: (Any) -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Drawn first, so the tabs that follow are painted over it.
            BottomAppBarShadow()

            Tabs(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(Color.White),
                onSelect = onSelect
            )

        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .background(Color.White)
        )
    }
}

/**
 * Two buttons that add or remove a page, drawn inside the zoomable canvas; imageScaleValue is read
 * during composition, so a change in the state it reads recomposes this function.
 */
@Composable
fun ScrollWorkBackgroundButtons(
    onExpand: () -> Unit, onCollapse: () -> Unit, modifier: Modifier = Modifier, imageScaleValue: () -> Number
) {
    // Keeps the buttons at a constant on-screen size while the canvas is zoomed
    val imageScale = 1f / imageScaleValue().toFloat()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_scroll_page_add),
            contentDescription = stringResource(id = R.string.expand),
            modifier = Modifier
                .clickable(onClick = onExpand)
                .padding((20f * imageScale).dp)
                .scale(imageScale)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_scroll_page_delete),
            contentDescription = stringResource(id = R.string.collapse),
            modifier = Modifier
                .clickable(onClick = onCollapse)
                .padding((20f * imageScale).dp)
                .scale(imageScale)
        )
    }
}

/**
 * Background panel: loads colour data, then shows the colour and ratio lists inside the common
 * panel frame.
 */
@Composable
fun Backgrounds(
    onSelect: (Any) -> Unit, item: BackgroundColorItem, rational: Rational, modifier: Modifier
) {
    val backgroundsViewModel: ScrollWorkBackgroundsViewModel = viewModel()
    // Keyed on the view model instance, so loadData runs each time this enters composition or the
    // model changes, not on every recomposition.
    LaunchedEffect(key1 = backgroundsViewModel) {
        backgroundsViewModel.loadData()
    }
    val backgroundsUiStateState = backgroundsViewModel.uiState.collectAsStateWithLifecycle()
    BackgroundsBackground(
        modifier = modifier,
        onClose = {
            onSelect(TAB_COLLAGE)
        },
        content = {
            BackgroundsContent(
                modifier = Modifier.fillMaxWidth(),
                tab = backgroundsUiStateState.value as BackgroundsState,
                item = item,
                rational = rational,
                onSelectColor = onSelect,
                onSelectRatio = onSelect
            )
        }
    )
}

/**
 * Shows the Colours and Aspect ratio sub-tabs and animates between their lists; which sub-tab is
 * chosen lives in tab.selectedIndex, not in local state.
 */
@Composable
private fun BackgroundsContent(
    tab: BackgroundsState,
    item: BackgroundColorItem,
    onSelectColor: (BackgroundColorItem) -> Unit,
    rational: Rational,
    onSelectRatio: (Rational) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        BackgroundTabs(
            modifier = Modifier.fillMaxWidth(),
            selectedIndex = tab.selectedIndex,
            onSelect = {
                tab.selectedIndex = it
            }
        )
        Spacer(modifier = Modifier.height(27.dp))
        AnimatedContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(107.dp),
            targetState = tab.selectedIndex,
            label = "Tab"
        ) { selectedIndex ->
            when (selectedIndex) {
                0 -> BackgroundColors(
                    modifier = Modifier.fillMaxWidth(),
                    colors = tab.colors,
                    selected = item,
                    onSelect = onSelectColor,
                    onScrolledToEnd = {
                        @Suppress("UNCHECKED_CAST")
                        (tab.onAction as (Any) -> Unit)(ScrollWorkBackgroundsViewModel.Action.LOAD_MORE)
                    }
                )

                else -> BackgroundAspectRatioList(
                    modifier = Modifier.fillMaxWidth(),
                    rational = rational,
                    onSelect = onSelectRatio
                )
            }
        }
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Two sub-tab labels centred as a pair: spacer weights 2, 1, 2 split the free width into fifths,
 * so the outer gaps are each twice the gap between the labels.
 */
@Composable
fun BackgroundTabs(selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(weight = 2f))
        BackgroundTab(
            modifier = Modifier.clickable {
                onSelect(0)
            },
            selected = selectedIndex == 0,
            labelRes = R.string.scroll_backgrounds_colors
        )
        Spacer(modifier = Modifier.weight(weight = 1f))
        BackgroundTab(
            modifier = Modifier.clickable {
                onSelect(1)
            },
            selected = selectedIndex == 1,
            labelRes = R.string.scroll_backgrounds_aspect_ratio
        )
        Spacer(modifier = Modifier.weight(weight = 2f))
    }
}

@Composable
private fun BackgroundTab(@StringRes labelRes: Int, selected: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = labelRes),
            color = Color(if (selected) {
                0xFF333333
            } else {
                0xFF666666
            }),
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Built once per tab and reused, since the gradient colours never change.
        val brush = remember {
            Brush.horizontalGradient(
                colors = listOf(Color(0xFF7BC98C), Color(0xFFBDEC61))
            )
        }
        Box(
            modifier = Modifier
                .size(width = 12.dp, height = 3.dp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(50),
                    alpha = if (selected) {
                        1f
                    } else {
                        0f
                    }
                )
        )
    }
}

/**
 * Horizontal list of background colours that asks for more near the end and scrolls a tapped
 * colour into view.
 */
@Composable
private fun BackgroundColors(
    colors: List<BackgroundColorItem>,
    selected: BackgroundColorItem,
    onSelect: (BackgroundColorItem) -> Unit,
    onScrolledToEnd: () -> Unit,
    modifier: Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    // Asks for more colours once the last visible one is within 10 of the list's end, as the
    // filter rows do.
    val lastVisible = remember {
        // derivedStateOf only emits when the computed index changes, not on every scroll frame, so
        // the effect below does not restart while scrolling within the same items.
        derivedStateOf { lastVisibleIndex(lazyListState, 1) }
    }
    // Restarts when the list grows or the last visible index moves, so the near-end check is
    // repeated against the new data.
    LaunchedEffect(colors, lastVisible.value) {
        loadMoreNearEnd(colors, onScrolledToEnd, lastVisible)
    }
    // Index of the item to scroll to after a click, -1 when none is pending
    val scrollingIndex = remember {
        mutableIntStateOf(-1)
    }
    // Resetting to -1 afterwards lets a second tap on the same item change the key again and
    // scroll once more; a new tap during a scroll cancels the running animation and starts the new
    // one.
    LaunchedEffect(key1 = scrollingIndex.intValue) {
        if (scrollingIndex.intValue >= 0) {
            lazyListState.animateScrollToItem(index = scrollingIndex.intValue)
        }
        scrollingIndex.intValue = -1
    }
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Selection is compared by identity (===), so only the very instance passed as selected is
        // marked, not an equal copy.
        itemsIndexed(colors) { index, item ->
            BackgroundColor(
                modifier = Modifier
                    .clickable {
                        onSelect(item)
                        scrollingIndex.intValue = index
                    },
                color = Color(item.color),
                selected = item === selected
            )
        }
    }
}

/**
 * Picks a swatch style: transparent and white get their own looks because a plain filled circle
 * would be invisible or hard to see; every other colour is a filled circle.
 */
@Composable
private fun BackgroundColor(color: Color, selected: Boolean, modifier: Modifier) {
    if (color == Color.Transparent) {
        BackgroundColorTransparent(selected = selected, modifier = modifier)
    } else if (color == Color.White) {
        BackgroundColorWhite(selected = selected, modifier = modifier)
    } else {
        BackgroundColorOther(color = color, selected = selected, modifier = modifier)
    }
}

@Composable
fun BackgroundColorTransparent(selected: Boolean, modifier: Modifier) {
    // Padding comes before drawWithCache here, so the selection decoration is drawn in the inner
    // 32dp area, while the other two swatches draw it across the full 36dp.
    Image(
        modifier = modifier
            .size(36.dp)
            .padding(2.dp)
            .drawWithCache {
                drawColorSelectedDecoration(param = selected)
            },
        painter = painterResource(id = R.drawable.ic_scroll_background_color_transparent),
        contentDescription = null
    )
}

@Composable
private fun BackgroundColorOther(color: Color, selected: Boolean, modifier: Modifier) {
    // The decoration is drawn across the full 36dp, then the colour circle fills the area inset by
    // 2dp.
    Box(
        modifier = modifier
            .size(36.dp)
            .drawWithCache {
                drawColorSelectedDecoration(param = selected)
            }
            .padding(2.dp)
            .background(color = color, shape = CircleShape)
    )
}

@Composable
fun BackgroundColorWhite(selected: Boolean, modifier: Modifier) {
    // No fill is drawn; the circle shows what lies behind it, with a light grey 1dp outline only
    // when not selected.
    Box(
        modifier = modifier
            .size(36.dp)
            .drawWithCache {
                drawColorSelectedDecoration(param = selected)
            }
            .padding(2.dp)
            .border(
                width = 1.dp,
                color = if (selected) {
                    Color.Unspecified
                } else {
                    Color(0xFFE8E8E8)
                },
                shape = CircleShape
            )
    )
}

/**
 * Row of seven fixed aspect ratios, each drawn with its selected or unselected icon.
 */
@Composable
private fun BackgroundAspectRatioList(
    rational: Rational, onSelect: (Rational) -> Unit, modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Declared inside the Row lambda so it can use RowScope.weight to give each ratio an equal
        // share of the width.
        @Composable
        fun Item(
            ratio: Rational,
            @DrawableRes selectedResId: Int,
            @DrawableRes unselectedResId: Int
        ) {
            // Rational is compared with equals, not identity, so a ratio passed in from outside
            // still matches its icon.
            val iconRes = if (ratio == rational) {
                selectedResId
            } else {
                unselectedResId
            }
            BackgroundAspectRatio(
                iconRes,
                modifier = Modifier
                    .weight(weight = 1f)
                    .clickable {
                        onSelect(ratio)
                    }
            )
        }

        Item(
            remember { Rational(1, 1) },
            R.drawable.ic_collage_work_rational_1_1_selected,
            R.drawable.ic_collage_work_rational_1_1_unselected
        )
        Item(
            remember { Rational(3, 4) },
            R.drawable.ic_collage_work_rational_3_4_selected,
            R.drawable.ic_collage_work_rational_3_4_unselected
        )
        Item(
            remember { Rational(4, 3) },
            R.drawable.ic_collage_work_rational_4_3_selected,
            R.drawable.ic_collage_work_rational_4_3_unselected
        )
        Item(
            remember { Rational(9, 16) },
            R.drawable.ic_collage_work_rational_9_16_selected,
            R.drawable.ic_collage_work_rational_9_16_unselected
        )
        Item(
            remember { Rational(16, 9) },
            R.drawable.ic_collage_work_rational_16_9_selected,
            R.drawable.ic_collage_work_rational_16_9_unselected
        )
        Item(
            remember { Rational(2, 3) },
            R.drawable.ic_collage_work_rational_2_3_selected,
            R.drawable.ic_collage_work_rational_2_3_unselected
        )
        Item(
            remember { Rational(3, 2) },
            R.drawable.ic_collage_work_rational_3_2_selected,
            R.drawable.ic_collage_work_rational_3_2_unselected
        )
    }
}

@Composable
private fun BackgroundAspectRatio(@DrawableRes iconRes: Int, modifier: Modifier) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * Common frame for the slide-up panels: children are drawn in order, so later ones paint over
 * earlier ones.
 */
@Composable
private fun BackgroundsBackground(
    onClose: () -> Unit, content: @Composable BoxScope.() -> Unit, modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier passed in already has clickable, and CollapseButton adds its padding after
        // it, so the padded area is tappable too.
        CollapseButton(
            Modifier
                .align(Alignment.TopEnd)
                .clickable(onClick = onClose)
        )
        // matchParentSize does not affect the Box's own size; it fills whatever size the other
        // children give it, starting 48dp down.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(top = 48.dp)
                .background(Color.White)
        )
        // Starts 28dp down, 20dp above the white area and the content.
        MenuBackground(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp))
        Box(
            modifier = Modifier.padding(top = 48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Content starts at the same 48dp as the white area.
            content()
        }
    }
}

/**
 * Filter panel: loads category 0, then shows the filter list in the common panel frame; collageId
 * is passed on as the category id and filter changes go out through onSelect.
 */
@Composable
fun Filters(onSelect: (Any) -> Unit, collageId: Long?, alpha: Float?, modifier: Modifier) {
    val viewModel: FrameWorkFilterViewModel = viewModel()
    // Keyed on the view model instance, so the first load runs once per entry into composition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.loadCategories(0)
    }
    val filterUiStateState =
        viewModel.state.collectAsStateWithLifecycle()
    BackgroundsBackground(
        modifier = modifier,
        onClose = {
            onSelect(TAB_COLLAGE)
        },
        content = {
            DialogItemContent(
                modifier = Modifier.fillMaxWidth(),
                alpha = alpha,
                onChangeFilter = onSelect,
                uiState = filterUiStateState.value,
                categoryId = collageId
            )
        }
    )
}

/**
 * Sticker panel: selects category 0 on entry, then shows the sticker content; sticker picks and
 * closing both go through onSelect.
 */
@Composable
fun Stickers(onSelect: (Any) -> Unit, modifier: Modifier) {
    val viewModel: FrameWorkStickerViewModel = viewModel()
    LaunchedEffect(key1 = viewModel) {
        viewModel.selectCategory(0)
    }
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()
    BackgroundsBackground(
        modifier = modifier,
        onClose = {
            onSelect(TAB_COLLAGE)
        },
        content = {
            StickersBoxContent(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiStateState.value,
                onSelect = onSelect
            )
        }
    )
}

/**
 * Animates between bottom bars whenever tab changes; every other value is passed through
 * unchanged.
 */
@Composable
fun ScrollWorkBottomAppBar(
    backgroundColorItem: BackgroundColorItem,
    rational: Rational,
    collageId: Long?,
    alpha: Float?,
    tab: EditorTab,
    onSelect: (Any) -> Unit,
    modifier: Modifier
) {
    AnimatedContent(
        modifier = modifier,
        targetState = tab,
        contentAlignment = Alignment.BottomCenter,
        label = "BottomAppBar"
    ) { selectedTab ->
        BottomAppBarContent(
            page = selectedTab,
            collageId = collageId,
            alpha = alpha,
            item = backgroundColorItem,
            rational = rational,
            onSelect = onSelect
        )
    }
}

/**
 * Page canvas: one page width per page, laid side by side, with a 100ms animation when the size
 * changes.
 */
@Composable
fun ScrollWorkBackground(
    pages: Int, color: Color, rational: Rational, modifier: Modifier = Modifier
) {
    // Each page is 360dp high and as wide as the aspect ratio gives
    val maxWidthValue = 360f
    val width =
        (rational.numerator.toFloat() / rational.denominator * maxWidthValue)
    Box(
        modifier = modifier
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 100
                )
            )
            .size(width = (width * pages).dp, height = 360.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BackgroundContent(modifier = Modifier.matchParentSize(), color = color)
    }
}

/**
 * A transparent background is shown as a tiled grid image instead of a plain colour fill.
 */
@Composable
private fun BackgroundContent(color: Color, modifier: Modifier) {
    if (color == Color.Transparent) {
        BackgroundContentTransparent(modifier = modifier)
    } else {
        BackgroundContentColor(modifier = modifier, color = color)
    }
}

@Composable
private fun BackgroundContentColor(color: Color, modifier: Modifier) {
    // Moving between transparent and a colour swaps composables, so this animation starts fresh at
    // the target with no fade from the previous colour.
    val animatedColor = animateColorAsState(targetValue = color)
    Box(
        modifier = modifier.drawBehind {
            drawRect(color = animatedColor.value)
        }
    )
}

@Composable
private fun BackgroundContentTransparent(modifier: Modifier) {
    val backgroundTransparentGridImage =
        ImageBitmap.imageResource(id = R.drawable.ic_scroll_background_transparent_grid)
    // Built again only when the bitmap changes; the repeat mode on both axes tiles the image at
    // its pixel size over the whole area.
    val shader = remember(backgroundTransparentGridImage) {
        ShaderBrush(
            shader = ImageShader(
                image = backgroundTransparentGridImage,
                tileModeX = TileMode.Repeated,
                tileModeY = TileMode.Repeated
            )
        )
    }

    Box(
        modifier = modifier
            .background(shader)
    )
}

/**
 * Image action menu shown in place of the tab bar: a collapse control and four actions, each sent
 * through onSelect as its own constant.
 */
@Composable
fun ImageMenu(onSelect: (Any) -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            BottomAppBarShadow()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_scroll_image_collapse),
                    contentDescription = stringResource(id = R.string.collapse),
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 23.dp)
                        .clickable {
                            onSelect(TAB_COLLAGE)
                        }
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Absolute.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    ImageButton(
                        modifier = Modifier.clickable {
                            onSelect(TAB_IMAGE_FILTERS)
                        },
                        iconRes = R.drawable.ic_scroll_image_filters,
                        labelRes = R.string.scroll_filters
                    )
                    ImageButton(
                        modifier = Modifier.clickable {
                            onSelect(TAB_IMAGE_TOP)
                        },
                        iconRes = R.drawable.ic_scroll_image_top_layer,
                        labelRes = R.string.scroll_top_layer
                    )
                    ImageButton(
                        modifier = Modifier.clickable {
                            onSelect(TAB_IMAGE_BOTTOM)
                        },
                        iconRes = R.drawable.ic_scroll_image_bottom_layer,
                        labelRes = R.string.scroll_bottom_layer
                    )
                    ImageButton(
                        modifier = Modifier.clickable {
                            onSelect(TAB_IMAGE_DELETE)
                        },
                        iconRes = R.drawable.ic_scroll_image_delete,
                        labelRes = R.string.delete
                    )
                }

                Spacer(modifier = Modifier.height(36.dp))
            }
        }

        // Fills the navigation bar inset with white below the menu, as AppBar does.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .background(Color.White)
        )
    }
}

@Composable
private fun ImageButton(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    modifier: Modifier
) {
    // Icon and label are merged into one accessibility node, read out by the label.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = labelRes),
            color = Color(0xFF333333),
            fontSize = 11.sp,
            modifier = Modifier
                .width(26.dp)
                .wrapContentWidth(unbounded = true)
        )
    }
}

@Composable
private fun BottomAppBarShadow(modifier: Modifier = Modifier) {
    // FillBounds stretches the image to the full width and exactly 16dp high, ignoring its aspect
    // ratio.
    Image(
        painter = painterResource(id = R.drawable.image_frame_work_bottom_bar_background),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(16.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun MenuBackground(modifier: Modifier) {
    // FillWidth scales the image to the given width and keeps its aspect ratio, so its height
    // follows the width.
    Image(
        painter = painterResource(id = R.drawable.image_frame_work_menu_background),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = modifier
    )
}

@Composable
private fun CollapseButton(modifier: Modifier) {
    // Padding is applied after the incoming modifier, so a clickable passed in also covers this
    // padding.
    Image(
        painter = painterResource(id = R.drawable.ic_frame_work_collapse),
        contentDescription = stringResource(id = R.string.collapse),
        modifier = modifier
            .padding(horizontal = 18.dp, vertical = 6.dp)
    )
}
