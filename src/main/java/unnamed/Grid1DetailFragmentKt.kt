/*
 * Lays out the detail screen for a grid item. A back button sits above an area that takes the
 * remaining height. That area centers a column holding a square picture, its name and a use
 * button. Grid1Detail is the entry point and passes the back and use callbacks down. The other
 * composables only draw, and they hand clicks back to the caller through the modifiers they
 * receive.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dornenex.breadcollage.R

/**
 * The caller's modifier comes before the padding, so a clickable passed in covers the 18/20/18/12
 * dp padding as well as the icon.
 */
@Composable
fun BackButton(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = stringResource(id = R.string.back),
        modifier = modifier.padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp)
    )
}

@Composable
fun Detail(
    image: String,
    name: String,
    onUseClick: () -> Unit,
    modifier: Modifier
) {
    // Fixed 16 dp and 24 dp gaps separate picture, name and button. The column uses the caller's
    // modifier, which Grid1Detail uses to center it.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        DetailImage(image, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        DetailName(name = name, modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp))
        Spacer(modifier = Modifier.height(24.dp))
        // Clickable comes after the 9 dp horizontal padding, so that margin is outside the tap
        // area.
        DetailUseButton(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 9.dp)
            .clickable(onClick = onUseClick))
    }
}

@Composable
fun DetailImage(image: String, modifier: Modifier) {
    // aspectRatio(1f) makes the box square from its width, so with fillMaxWidth the picture is as
    // tall as the column is wide.
    Box(modifier = modifier.aspectRatio(1f)) {
        // AvatarImage.show gets the image string and a modifier that matches the box and clips it
        // with clipRounded(12f). ContentScale.Crop scales the picture to cover the square.
        AvatarImage.show(
            image,
            Modifier
                .matchParentSize()
                .clipRounded(12f),
            null,
            null,
            ContentScale.Crop
        )
        // Drawn after the picture so it sits on top, in the top-end corner, inset 10 dp and sized
        // 24 dp.
        Image(
            painter = painterResource(id = R.drawable.ic_home_grid1_indicator),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(10.dp)
                .size(24.dp)
        )
    }
}

@Composable
fun DetailName(name: String, modifier: Modifier) {
    Text(
        text = name,
        modifier = modifier,
        fontSize = 14.sp,
        color = Color(0xff333333)
    )
}

@Composable
fun DetailUseButton(modifier: Modifier) {
    // The gradient is applied after the caller's modifier, so it stays inside the caller's 9 dp
    // padding. The 13.5 dp vertical padding inside it sets the button's height.
    Text(
        text = stringResource(id = R.string.use),
        modifier = modifier
            .background(Brush.horizontalGradient(listOf(Color(0xffd3ff9f), Color(0xffedffac))), shape = RoundedCornerShape(7.dp))
            .padding(vertical = 13.5.dp),
        fontSize = 14.sp,
        color = Color(0xff333333),
        textAlign = TextAlign.Center
    )
}

@Composable
fun DetailWithConstraints(content: @Composable BoxWithConstraintsScope.() -> Unit, modifier: Modifier) {
    // BoxWithConstraints gives content a box scope receiver, which is what lets Detail call align.
    // The constraints themselves are not read here.
    BoxWithConstraints(modifier = modifier) {
        content()
    }
}

@Composable
fun Grid1Detail(
    onBackClick: () -> Unit,
    image: String,
    name: String,
    onUseClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the clickable is passed in, and BackButton adds its own padding.
        BackButton(Modifier.clickable(onClick = onBackClick))
        // weight(1f) gives this area all the height left below the back button, and Detail is
        // centered within it.
        DetailWithConstraints(
            content = {
                Detail(image = image, name = name, onUseClick = onUseClick, modifier = Modifier.align(Alignment.Center))
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}
