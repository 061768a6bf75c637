/*
 * Builds a full-screen Compose preview: a header bar, a horizontal pager and a save button stacked
 * in one column. The caller supplies the dialog state, two click callbacks and two pieces of
 * Compose state. isLightTheme picks the header's right-hand icon, and tintColor colors the close
 * icon and the title, so changing either one recomposes the header. The pager's page count and
 * each page's content both come from the same dialog state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

class ScrollWorkPreviewContent(
    private val scrollWorkState: DialogState,
    private val onSaveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val isLightTheme: MutableState<Boolean>,
    private val tintColor: State<Color>
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // statusBarsPadding comes before height, so the bar's total height is the status bar
            // inset plus 62dp; for example, a 24dp inset gives 86dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(62.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // clickable is applied before the padding, so the tappable area includes the 18dp
                // start inset, not only the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_scroll_close),
                    contentDescription = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            onCancelClick()
                        }
                        .padding(start = 18.dp, bottom = 2.dp),
                    colorFilter = ColorFilter.tint(tintColor.value)
                )
                Text(
                    text = stringResource(id = R.string.scroll_preview),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 3.dp),
                    color = tintColor.value,
                    fontSize = 14.sp
                )
                // Reading isLightTheme.value here makes this image recompose with the matching
                // drawable whenever the state changes. The click handler is remembered with that
                // state object as its key, so it is rebuilt only if a different state instance is
                // passed in.
                Image(
                    painter = painterResource(
                        id = if (isLightTheme.value)
                            R.drawable.ic_scroll_preview_light_theme
                        else
                            R.drawable.ic_scroll_preview_dark_theme
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = remember(isLightTheme) { ToggleStateAction(isLightTheme, 14) })
                        .padding(end = 18.dp, bottom = 2.dp)
                )
            }
            // The page count is a remembered function object keyed on the dialog state.
            // rememberPagerState calls it to get the current count instead of taking a fixed
            // number.
            val pageCount = remember(scrollWorkState) { FilterLambda(scrollWorkState, 8) }
            val pagerState = rememberPagerState(pageCount = pageCount)
            // weight(1f) gives the pager all the height left after the header and the save button.
            // Every page renders PagerPreviewItem for the whole dialog state, without the page
            // index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                pageContent = {
                    PagerPreviewItem(scrollWorkState)
                }
            )
            // Remembered without keys, so the gradient brush is created once and reused on every
            // recomposition.
            val saveToGalleryBrush = remember {
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFD3FF9F),
                        Color(0xFFEDFFAC)
                    )
                )
            }
            // The padding before background acts as a margin outside the pill. The padding after
            // clickable sits inside it, so the gradient and the tap area both span the 49dp side
            // insets.
            Text(
                text = stringResource(id = R.string.save_save_to_gallery),
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(top = 24.dp, bottom = 32.dp)
                    .background(
                        brush = saveToGalleryBrush,
                        shape = RoundedCornerShape(7.dp)
                    )
                    .clickable {
                        onSaveClick()
                    }
                    .padding(start = 49.dp, top = 12.dp, end = 49.dp, bottom = 13.dp),
                color = Color(0xFF333333),
                fontSize = 14.sp
            )

        }
    }
}
