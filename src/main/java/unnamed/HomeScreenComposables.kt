/*
 * Renders the home screen: a loading spinner, an error view with retry, or the loaded layout where
 * a collapsing header (auto-switching banner pager plus five tool entries) sits above a two-column
 * staggered grid of frames. Home picks the layout from the HomeState variant and routes every
 * click out through its callback parameters, so these composables keep no business state of their
 * own. In the loaded layout the Scaffold's nested-scroll connection lets the frame grid's
 * scrolling shrink the header. The header's collapsed fraction also decides whether HomeBanners
 * keeps switching pages. HomeBanners holds the pager state, a restart counter and a lifecycle
 * observer that share that state.
 */
@file:JvmName("HomeScreenComposables")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornenex.breadcollage.R
import kotlin.math.roundToInt

/**
 * Shows one banner's preview image at the full height of the pager page that hosts it, with the
 * caller's modifier first so click handling and sizing come from HomeBanners.
 */
@Composable
internal fun Banner(banner: HomeBannerEntity, modifier: Modifier) {
    AvatarImage(
        model = banner.previewImageUrl,
        modifier = modifier.fillMaxHeight().clipRounded(10f)
    )
}

@Composable
internal fun HomeBanners(
    banners: List<HomeBannerEntity>,
    isPlaying: Boolean,
    onBannerClick: (HomeBannerEntity) -> Unit,
    modifier: Modifier
) {
    // Read once per composition and used both as the pager's page count and as a LaunchedEffect
    // key, so adding or removing banners restarts the page-switching effect.
    val size = banners.size
    Column(modifier = modifier.fillMaxWidth()) {
        // The lambda supplies the page count on demand, so the pager follows the current size
        // value instead of the size at first composition.
        val pagerState = rememberPagerState { size }
        // Bumped to restart the automatic page switching
        val autoScrollKey = remember { mutableIntStateOf(0) }
        // Keyed on the pager, the play flag and the count: whenever the header collapses fully
        // (isPlaying turns false) or expands again, the running coroutine is cancelled and a new
        // one starts with the new flag.
        LaunchedEffect(pagerState, isPlaying, size) {
            AlternatelyBannerSelectedPageEffect(pagerState, isPlaying, banners, autoScrollKey)
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        val scope = rememberCoroutineScope()
        // Uses autoScrollKey.intValue as a key, so each bump of the counter disposes the old
        // observer and registers a fresh one built with the current isPlaying and pager state.
        DisposableEffect(pagerState, autoScrollKey.intValue, isPlaying) {
            val observer = BannerLifecycleObserver(scope, isPlaying, pagerState, autoScrollKey)
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose keeps at most one observer from this effect
            // attached to the lifecycle at a time.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        LaunchedEffect(banners, pagerState) {
            // Start again from the first banner when the list changes
            if (banners.isNotEmpty()) pagerState.scrollToPage(0)
        }
        // Each page is 128dp tall with 20dp between pages; the pager reads banners[it], which
        // stays in range because its page count comes from the same list's size.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp),
            pageSpacing = 20.dp
        ) {
            Banner(
                banner = banners[it],
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onBannerClick(banners[it]) }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Page indicator: one pill per banner, with the current page drawn wider and with a
            // gradient. Example with three banners on page 1: widths 8, 12 and 8dp plus two 4dp
            // gaps give a 36dp row.
            for (i in banners.indices) {
                // currentPage is pager state, so reading it here redraws the indicator whenever
                // the page changes.
                val isCurrentPage = i == pagerState.currentPage
                val gradientModifier = Modifier
                    .size(
                        width = if (isCurrentPage) 12.dp else 8.dp,
                        height = 4.dp
                    )
                if (isCurrentPage) {
                    Box(
                        modifier = gradientModifier.background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(Color(0xFF82CC8B), Color(0xFFB3E667))
                            ),
                            shape = RoundedCornerShape(50)
                        )
                    )
                } else {
                    Box(
                        modifier = gradientModifier.background(
                            color = Color(0xFFF4F4F4),
                            shape = RoundedCornerShape(50)
                        )
                    )
                }
            }

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Home(
    onVipClick: () -> Unit,
    onBannerClick: (HomeBannerEntity) -> Unit,
    onCollageClick: () -> Unit,
    onStitchClick: () -> Unit,
    onGrid1Click: () -> Unit,
    onScrollClick: () -> Unit,
    onGrid2Click: () -> Unit,
    state: HomeState,
    onFrameCollage: (FrameItem2) -> Unit,
    onFrameToggleCollect: (FrameItem2) -> Unit,
    onFrameRequiresPremium: (FrameItem2) -> Unit,
    onCreateClick: () -> Unit
) {
    // statusBarsPadding on the outer column keeps every state's content below the status bar; the
    // Scaffold below sets zero content insets so those insets are not applied a second time.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        when (state) {
            // weight(1f) gives the loading box all the height left in the column so the spinner
            // centres on the screen.
            HomeLoading -> Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = ProgressIndicatorColor
                )
            }

            is HomeLoaded -> {
                // The top bar stays outside the Scaffold, so only the banners and entries collapse
                // and the logo row stays fixed.
                HomeTopBar(onVipClick)
                val scrollBehavior =
                    TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
                // The Scaffold takes the remaining height, and its nestedScroll connection passes
                // the grid's scroll deltas to the exit-until-collapsed behaviour, which updates
                // heightOffset.
                Scaffold(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        Column(
                            modifier = Modifier.layout { measurable, constraints ->
                                // Collapse the header as the frames scroll
                                val placeable = measurable.measure(constraints)
                                // The limit must be set before heightOffset is read, because the
                                // scroll behaviour clamps the offset to it; its value is the
                                // header's full measured height, so the header can collapse
                                // completely.
                                scrollBehavior.state.heightOffsetLimit = -placeable.height.toFloat()
                                // heightOffset runs from 0 down to the limit. Example: a 300px
                                // header with offset -120 reports a height of 180px.
                                val height =
                                    (placeable.height + scrollBehavior.state.heightOffset).roundToInt()
                                layout(placeable.width, height) {
                                    // With the same example, the content is placed at y = 180 -
                                    // 300 = -120, so the top of the header slides out of view and
                                    // its bottom edge stays attached to the grid.
                                    placeable.place(0, height - placeable.height)
                                }
                            }
                        ) {
                            HomeBanners(
                                banners = state.banners,
                                isPlaying = scrollBehavior.state.collapsedFraction < 1f,
                                onBannerClick = onBannerClick,
                                modifier = Modifier
                            )
                            HomeEntries(
                                onCollageClick,
                                onStitchClick,
                                onScrollClick,
                                onGrid1Click,
                                onGrid2Click
                            )
                        }
                    },
                    containerColor = Color.Transparent,
                    contentWindowInsets = WindowInsets(0, 0, 0, 0)
                ) { padding ->
                    HomeFrames(
                        state.frames,
                        onFrameCollage,
                        onFrameToggleCollect,
                        onFrameRequiresPremium,
                        onCreateClick,
                        Modifier.padding(padding)
                    )
                }
            }

            is HomeFailed -> {
                // A null VIP callback hides the animated VIP button in the error states, while the
                // tool entries stay usable.
                HomeTopBar(null)
                Spacer(modifier = Modifier.height(4.dp))
                HomeEntries(onCollageClick, onStitchClick, onScrollClick, onGrid1Click, onGrid2Click)
                // The 150:211 weights share the leftover height, so the error block's top sits
                // about 150/361 (roughly 42%) of the free space below the entries.
                Spacer(modifier = Modifier.weight(150f))
                HomeError(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onRetryClick = state.retry
                )
                Spacer(modifier = Modifier.weight(211f))
            }

            HomeRetrying -> {
                HomeTopBar(null)
                Spacer(modifier = Modifier.height(4.dp))
                HomeEntries(onCollageClick, onStitchClick, onScrollClick, onGrid1Click, onGrid2Click)
                Spacer(modifier = Modifier.weight(150f))
                HomeError(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    isRefreshing = true
                )
                Spacer(modifier = Modifier.weight(211f))
            }
        }
    }
}

@Composable
internal fun EmptyFrameEntry(modifier: Modifier) {
    // Its content description comes from a string resource, and the caller adds the click handling
    // and position through the modifier.
    Image(
        painter = painterResource(id = R.drawable.ic_home_empty_frame_entry),
        contentDescription = stringResource(id = R.string.pick_start_collage),
        modifier = modifier
    )
}

@Composable
internal fun HomeEntries(
    onCollageClick: () -> Unit,
    onStitchClick: () -> Unit,
    onScrollClick: () -> Unit,
    onGrid1Click: () -> Unit,
    onGrid2Click: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Five 40dp entries separated by weighted spacers (24, 28, 28, 28, 28, 24 = 160 parts).
    // Example: on a 360dp row, 360 - 5*40 = 160dp is free, so each outer gap is 24dp and each
    // inner gap is 28dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(24f))
        HomeEntry(
            iconRes = R.drawable.ic_home_collage,
            modifier = Modifier.clickable(onClick = onCollageClick),
            nameRes = R.string.home_collage_name
        )
        Spacer(modifier = Modifier.weight(28f))
        HomeEntry(
            iconRes = R.drawable.ic_home_stitch,
            modifier = Modifier.clickable(onClick = onStitchClick),
            nameRes = R.string.home_stitch_name
        )
        Spacer(modifier = Modifier.weight(28f))
        HomeEntry(
            iconRes = R.drawable.ic_home_grid1,
            modifier = Modifier.clickable(onClick = onGrid1Click),
            nameRes = R.string.home_grid1_name
        )
        Spacer(modifier = Modifier.weight(28f))
        HomeEntry(
            iconRes = R.drawable.ic_home_scroll,
            modifier = Modifier.clickable(onClick = onScrollClick),
            nameRes = R.string.home_scroll_name
        )
        Spacer(modifier = Modifier.weight(28f))
        HomeEntry(
            iconRes = R.drawable.ic_home_grid2,
            modifier = Modifier.clickable(onClick = onGrid2Click),
            nameRes = R.string.home_grid2_name
        )
        Spacer(modifier = Modifier.weight(24f))
    }
}

@Composable
internal fun HomeEntry(iconRes: Int, nameRes: Int, modifier: Modifier) {
    // The fixed 40dp width keeps the entries evenly spaced whatever the label lengths.
    // mergeDescendants makes the icon and label one accessibility node, and with the icon's
    // description null the label is what is read.
    Column(
        modifier = modifier
            .width(40.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(id = nameRes),
            modifier = Modifier.wrapContentSize(align = Alignment.Center, unbounded = true),
            color = Color(0xFF333333),
            fontSize = 11.sp
        )
    }
}

@Composable
internal fun HomeError(
    modifier: Modifier,
    isRefreshing: Boolean = false,
    onRetryClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same string serves as the visible message and as the image's content description, so
        // the two always match.
        val message = stringResource(id = R.string.network_error)
        Image(
            painter = painterResource(id = R.drawable.image_state_no),
            contentDescription = message
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = message,
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The retry button is clickable only when a callback is supplied. Because padding comes
        // after background and clickable, the green background and the touch area include the
        // 31/10/28/11dp padding.
        Row(
            modifier = Modifier
                .background(color = Color(0xFFD3FF9F), shape = RoundedCornerShape(8.dp))
                .clickable(enabled = onRetryClick != null) { onRetryClick?.invoke() }
                .padding(start = 31.dp, top = 10.dp, end = 28.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val refresh = stringResource(id = R.string.refresh)
            Text(
                text = refresh,
                color = Color(0xFF333333),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(5.dp))
            val refreshIconModifier =
                Modifier.align(Alignment.CenterVertically).padding(top = 3.dp)
            // The spinning branch creates its infinite transition only while refreshing, so no
            // animation runs in the plain failed state.
            if (isRefreshing) {
                val infiniteTransition = rememberInfiniteTransition("rotate")
                // A linear 1000ms tween restarting at 0 gives a steady full turn per second, 0.36
                // degrees per millisecond, with no visible jump because 360 and 0 degrees look the
                // same.
                val angle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = "rotate"
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_home_refresh),
                    contentDescription = refresh,
                    modifier = refreshIconModifier.graphicsLayer { rotationZ = angle }
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_home_refresh),
                    contentDescription = refresh,
                    modifier = refreshIconModifier
                )
            }
        }
    }
}

@Composable
internal fun Frame(
    item: FrameItem2,
    showCollectPrompt: Boolean,
    showIncreaseCollectCountAnim: Boolean,
    toggleCollect: () -> Unit,
    collage: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Frames without a valid size fall back to a 9:16 portrait box. Example: a 160dp-wide cell
        // then gets an image about 284dp tall.
        val ratio = if (item.hasValidSize) item.aspectRatio else 9f / 16f
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .clipRounded(12f)
            .border(
                BorderStroke(1.dp, Color(0xFFE7E7E7)),
                RoundedCornerShape(12.dp)
            )
        // The preview fills the rounded, bordered box and is cropped to fit the ratio; a corner
        // badge can then be drawn on top.
        Box(modifier = imageModifier, contentAlignment = Alignment.TopStart) {
            AvatarImage(
                model = item.smallPreviewImageUrl,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Only types 2 and 3 draw a badge in the top-end corner; every other type shows the
            // plain preview.
            when (item.type) {
                2 -> Image(
                    painter = painterResource(id = R.drawable.ic_home_grid1_indicator),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp)
                )

                3 -> Image(
                    painter = painterResource(id = R.drawable.ic_home_frame_dynamic_indicator),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 6.dp, end = 6.dp)
                )
            }
        }
        Text(
            text = item.name,
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 6.dp),
            color = Color(0xFF333333),
            fontSize = 11.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        // IntrinsicSize.Max makes the row as tall as its tallest child, the padded bookmark icon,
        // so the Use button's fillMaxHeight matches that height.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max).padding(horizontal = 2.dp),
        ) {
            // The bookmark state chooses both the background tint and the icon drawable, so the
            // two always agree.
            val bookmarkBackground = if (item.bookmarked) Color(0xFFEDFFAC) else Color(0xFFF7F7F7)
            Image(
                painter = painterResource(
                    id = if (item.bookmarked) R.drawable.ic_home_frame_bookmarked
                    else R.drawable.ic_home_frame_not_bookmarked
                ),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .background(bookmarkBackground)
                    .padding(horizontal = 10.dp, vertical = 7.dp)
                    .clickable(onClick = toggleCollect),
            )

            Spacer(modifier = Modifier.width(10.dp))

            // weight(1f) gives the Use button all the row width left after the bookmark icon and
            // the 10dp spacer.
            FrameUse(
                showCollectPrompt,
                showIncreaseCollectCountAnim,
                collage,
                Modifier.weight(1f).fillMaxHeight(),
            )
        }
    }
}

@Composable
internal fun FrameUse(
    showCollectPrompt: Boolean,
    showIncreaseCollectCountAnim: Boolean,
    collage: () -> Unit,
    modifier: Modifier
) {
    // The gradient and the click handler cover the whole box, so the entire button area starts the
    // collage, not just its label.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFD3FF9F), Color(0xFFEDFFAC))),
                shape = RoundedCornerShape(5.dp)
            )
            .clickable(onClick = collage),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.use),
            modifier = Modifier.align(Alignment.Center).padding(bottom = 2.dp),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // Both badges are anchored to the top-end corner, and the negative y offset lifts them 6dp
        // above the button's top edge. If both flags are true, the two badges show at almost the
        // same spot (4dp and 3dp x offsets).
        AnimatedVisibility(
            visible = showCollectPrompt,
            modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = -6.dp)
        ) {
            CollectPromptBadge()
        }
        AnimatedVisibility(
            visible = showIncreaseCollectCountAnim,
            modifier = Modifier.align(Alignment.TopEnd).offset(x = 3.dp, y = -6.dp)
        ) {
            CollectCountIncreaseBadge()
        }
    }
}

@Composable
internal fun HomeFrames(
    list: List<FrameItem2>,
    collage: (FrameItem2) -> Unit,
    toggleCollect: (FrameItem2) -> Unit,
    markRequiresPremium: (FrameItem2) -> Unit,
    create: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val tip = stringResource(id = R.string.home_trending_frames)
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_home_trending_frames),
                contentDescription = tip,
                modifier = Modifier.padding(top = 1.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = tip, color = Color(0xFF333333), fontSize = 14.sp)
        }
        // weight(1f) needs a height-bounded parent column; here it makes the grid fill the
        // Scaffold content area below the trending header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Two fixed lanes with 12dp between them and 20dp side padding. Each item is
            // SingleLane, so the grid stacks frames of different heights in a staggered layout.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp),
                verticalItemSpacing = 18.dp,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.matchParentSize()
            ) {
                items(
                    count = list.size,
                    key = { list[it].id },
                    span = { StaggeredGridItemSpan.SingleLane }
                ) {
                    val item = list[it]
                    Frame(
                        item = item,
                        // FrameItem2 carries no bookmark-prompt flags, so neither badge is shown.
                        showCollectPrompt = false,
                        showIncreaseCollectCountAnim = false,
                        toggleCollect = { toggleCollect(item) },
                        collage = {
                            if (item.bookmarked) collage(item) else markRequiresPremium(item)
                        },
                        modifier = Modifier
                    )
                }
            }
            // Declared after the grid in the same Box, so it is drawn on top of the grid and takes
            // taps at the bottom-end corner, inset 13dp and 23dp.
            EmptyFrameEntry(
                Modifier.align(Alignment.BottomEnd)
                    .padding(end = 13.dp, bottom = 23.dp)
                    .clickable(onClick = create)
            )
        }
    }
}

@Composable
internal fun HomeTopBar(onVipClick: (() -> Unit)?) {
    // A fixed 64dp row: logo on the left, with the weighted spacer pushing the optional VIP
    // animation to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_home_app_logo),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.padding(start = 16.dp, top = 19.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
        // The VIP animation is composed only when a callback exists, so the error states never
        // load its Lottie composition.
        if (onVipClick != null) {
            // The composition is null until it loads, and LottieAnimation draws nothing before
            // then. After it loads it loops without end.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_home_vip))
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .padding(start = 0.dp, top = 18.dp, end = 13.dp, bottom = 0.dp)
                    .clickable(onClick = onVipClick)
                    .size(width = 48.dp, height = 33.dp)
            )
        }
    }
}
