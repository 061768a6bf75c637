/*
 * Builds the screen shown after an image or video has been saved, plus the dialogs and decorative
 * pieces around it. Save lays out a top bar, the saved media from Content, and effect overlays
 * pinned to the media's bounds. Below that comes a create-more button, optionally paired with a
 * set-wallpaper button, and a share area filled by the caller's slot. The wallpaper callback runs
 * only after the user accepts SetWallpaperConfirmationDialog, tracked by one remembered flag in
 * Save. The remaining dialog wrappers place caller-supplied content in full-width-capable dialogs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.ui.geometry.Offset
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dornenex.breadcollage.R

/**
 * Picks the renderer from isVideo alone; onLoad is forwarded unchanged, so both paths report the
 * media's natural width and height in the same shape.
 */
@Composable
internal fun Content(uri: Uri, isVideo: Boolean, modifier: Modifier, onLoad: (Float, Float) -> Unit) {
    if (isVideo) {
        ContentVideo(uri, modifier, onLoad)
    } else {
        ContentImage(uri, modifier, onLoad)
    }
}

@Composable
internal fun ContentImage(uri: Uri, modifier: Modifier, onLoad: (Float, Float) -> Unit) {
    // The size callback is remembered against onLoad so the image is not handed a new lambda on
    // every recomposition; it receives the loaded image's own size.
    coil3.compose.AsyncImage(model = uri, contentDescription = null, modifier = modifier, onSuccess = remember(onLoad) {
        { state: coil3.compose.AsyncImagePainter.State.Success ->
            val size = state.painter.intrinsicSize
            // The painter's intrinsic size is in pixels; a painter with no intrinsic size reports
            // an unspecified size, and that value is passed on as is.
            onLoad(size.width, size.height)
        }
    })
}

@Composable
internal fun ContentVideo(uri: Uri, modifier: Modifier, onLoad: (Float, Float) -> Unit) {
    // The lifecycle owner is read during composition so the prepared listener can check visibility
    // at the moment preparation finishes.
    val owner = LocalLifecycleOwner.current
    // The factory is remembered with no keys, so one VideoView is created for the life of this
    // composable. The update lambda is re-created when onLoad, uri or owner changes, and each run
    // sets the URI again and restarts preparation.
    AndroidView(factory = remember { { context: Context -> VideoView(context) } }, modifier = modifier, update = remember(onLoad, uri, owner) {
        { videoView: VideoView ->
            videoView.setVideoURI(uri)
            videoView.setOnPreparedListener { player ->
                // Only start playback while the screen is visible
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    videoView.start()
                }
                // onLoad is reported even when playback was not started, because the visibility
                // check is made only once, when the player becomes prepared.
                onLoad(player.videoWidth.toFloat(), player.videoHeight.toFloat())
            }
        }
    })
}

@Composable
internal fun Grid1EffectBackground(modifier: Modifier) {
    // Two tinted rounded boxes are tilted 4 degrees in opposite directions to give a stacked-card
    // look behind the content.
    Box(modifier = modifier) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .rotate(4f)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0x4DC0DCBA))
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rotate(-4f)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0x80C0DCBA))
        )
    }
}

@Composable
internal fun Grid1EffectForeground(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The plural form is chosen for a count of 10, and format(10) fills the same number into
        // the resource's placeholder.
        val text = pluralStringResource(id = R.plurals.grid1_image_count, 10).format(10)
        // The outer padding offsets the badge 10 dp from the top-end corner, and the inner
        // padding, applied after the circle background, sizes the pill around the text.
        Text(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(10.dp)
                .background(Color(0x7D000000), CircleShape)
                .padding(start = 9.dp, top = 3.dp, end = 9.dp, bottom = 6.dp),
            text = text,
            color = Color.White,
            fontSize = 11.sp
        )
    }
}

@Composable
internal fun Grid2Effect(op: SavedEffect, modifier: Modifier) {
    Canvas(modifier = modifier, onDraw = remember(op) {
        {
            // The draw lambda is remembered per op, so a new effect instance redraws the canvas
            // while the same one reuses it. A Grid draws the cut lines between its tiles.
            if (op is Grid) {
                // With columns = 3 on a 300 px canvas, lines fall at x = 100 and 200. A columns or
                // rows value of 1 or less draws no line on that axis.
                for (column in 1 until op.columns) {
                    val x = size.width * column / op.columns
                    drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), strokeWidth = 2.dp.toPx())
                }
                for (row in 1 until op.rows) {
                    val y = size.height * row / op.rows
                    drawLine(Color.White, Offset(0f, y), Offset(size.width, y), strokeWidth = 2.dp.toPx())
                }
            }
        }
    })
}

@Composable
internal fun OneMore(@StringRes textRes: Int, modifier: Modifier) {
    val text = stringResource(id = textRes)
    // The padding comes after the background, so the gradient pill covers the text plus 56 dp on
    // each side. Any click handling comes from the caller's modifier.
    Text(modifier = modifier
        .background(
            brush = Brush.horizontalGradient(listOf(Color(0xFFD3FF9F), Color(0xFFEDFFAC))),
            shape = RoundedCornerShape(7.dp)
        )
        .padding(start = 56.dp, top = 12.dp, end = 56.dp, bottom = 13.dp),
        text = text,
        color = Color(0xFF333333),
        fontSize = 14.sp)
}

@Composable
internal fun OneMoreOrSetWallpaper(@StringRes textRes: Int, onAdd: () -> Unit, onSetWallpaper: () -> Unit, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.Top) {
        // The spacer weights 38, 20 and 38 share out the width left after both buttons. For
        // example, 96 dp spare gives 38 dp on each outer side and 20 dp between the buttons.
        Spacer(modifier = Modifier.weight(38f))
        val text = stringResource(id = textRes)
        // clickable is placed before padding, so the whole padded pill responds to taps.
        Text(modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFD3FF9F), Color(0xFFEDFFAC))),
                shape = RoundedCornerShape(7.dp)
            )
            .clickable(onClick = onAdd)
            .padding(start = 40.dp, top = 11.dp, end = 40.dp, bottom = 13.dp),
            text = text,
            color = Color(0xFF333333),
            fontSize = 13.sp)
        Spacer(modifier = Modifier.weight(20f))
        // The wallpaper label is the same string for images and videos.
        val text1 = stringResource(id = R.string.save_video_set_wallpaper)
        Text(modifier = Modifier
            .background(
                color = Color(0xFFEDFFAC),
                shape = RoundedCornerShape(7.dp)
            )
            .clickable(onClick = onSetWallpaper)
            .padding(start = 40.dp, top = 11.dp, end = 40.dp, bottom = 13.dp),
            text = text1, color = Color(0xFF333333), fontSize = 13.sp)
        Spacer(modifier = Modifier.weight(38f))
    }
}

@Composable
internal fun Rate(onLater: () -> Unit, onRate: () -> Unit, onFeedback: () -> Unit) {
    // The dismiss request is a no-op, and back press and outside taps are turned off, so the
    // dialog stays until the caller stops composing Rate, presumably from one of the three
    // callbacks.
    Dialog(onDismissRequest = remember { {} }, properties = DialogProperties(
        dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false
    )) {
        RateDialogContent(onLater, onRate, onFeedback)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Save(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onCreateMore: () -> Unit,
    uri: Uri,
    isVideo: Boolean,
    items: List<SavedEffect>,
    extraItemArea: @Composable () -> Unit,
    onSetWallpaper: (() -> Unit)?
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The empty Box gets its height only from the status bar inset padding, which pushes the
        // top bar below the status bar.
        WindowInsets.statusBarsIgnoringVisibility.asPaddingValues().let {
            Box(modifier = Modifier.padding(it))
        }
        Row(Modifier.height(56.dp), verticalAlignment = Alignment.Top) {
            Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = stringResource(
                    id = R.string.back
                ), modifier = Modifier
                .clickable(onClick = onBack)
                .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp))
            // weight(1f) gives the title all the row width between the two icons, and the title is
            // centered in that width.
            Text(text = stringResource(
                id = if (isVideo) R.string.save_video_saved else R.string.save_image_saved
            ), modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(top = 3.dp), color = Color(0xFF333333), fontSize = 14.sp, textAlign = TextAlign.Center)
            Image(painter = painterResource(id = R.drawable.ic_return_home), contentDescription = stringResource(
                id = R.string.home_home
            ), modifier = Modifier
                .padding(19.dp)
                .clickable(onClick = onHome))
        }
        // weight(1f) lets the media area take all the height left after the fixed bar, buttons and
        // share area.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            val content = createRef()
            Content(uri = uri, isVideo = isVideo, modifier = Modifier.constrainAs(content) {
                centerTo(parent)
            }, onLoad = { _, _ -> })
            // Effects are drawn over the saved content
            items.forEach { effect ->
                Grid2Effect(op = effect, modifier = Modifier.constrainAs(createRef()) {
                    // Each overlay gets its own fresh reference and is linked to all four edges of
                    // the content. With fillToConstraints it spans exactly the media's bounds,
                    // however large the media is.
                    linkTo(content.start, content.top, content.end, content.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                })
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        if (onSetWallpaper != null) {
            // The flag is remembered inside this branch, so if onSetWallpaper becomes null and
            // later returns, confirmation starts again from false.
            var isConfirmingWallpaper by remember { mutableStateOf(false) }
            OneMoreOrSetWallpaper(
                textRes = if (isVideo) R.string.save_video_create_more else R.string.save_image_create_more,
                onAdd = onCreateMore, onSetWallpaper = { isConfirmingWallpaper = true },
                modifier = Modifier.fillMaxWidth()
            )
            if (isConfirmingWallpaper) {
                // Confirm clears the flag before calling onSetWallpaper, so the confirmation
                // dialog leaves composition on the next recomposition, whatever the callback goes
                // on to do.
                SetWallpaperConfirmationDialog(onDismiss = { isConfirmingWallpaper = false }, onConfirm = {
                    isConfirmingWallpaper = false
                    onSetWallpaper()
                })
            }
            Spacer(modifier = Modifier.height(2.dp))
        } else {
            // Without a wallpaper action, a single centered create-more pill is shown, and its
            // whole area is clickable.
            OneMore(textRes = if (isVideo) R.string.save_video_create_more else R.string.save_image_create_more, modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onCreateMore))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            // FillWidth scales the background to the full width and keeps its aspect ratio. The
            // box takes the height of whichever is taller, this image or the column drawn over it.
            Image(
                painter = painterResource(id = R.drawable.image_save_share_targets_background),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(
                    id = R.string.save_share_to
                ), modifier = Modifier.padding(start = 21.dp, top = 26.dp, end = 21.dp), color = Color(0xFF333333), fontSize = 13.sp)
                Spacer(modifier = Modifier.height(14.dp))
                // The share targets are supplied entirely by the caller and are placed under the
                // label.
                extraItemArea()
            }
        }
        // This empty box reserves the navigation bar inset at the bottom of the column.
        Box(modifier = Modifier
            .navigationBarsPadding()
            .background(Color.White))
    }
}

@Composable
internal fun SetWallpaperConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // usePlatformDefaultWidth = false lets the content choose its own width. Back press and
    // outside taps call the same onDismiss that the content receives.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        SetWallpaperDialogContent(onDismiss, onConfirm)
    }
}

@Composable
internal fun WallpaperSetDialog(onDismiss: () -> Unit) {
    // The content takes no callbacks, so the default back-press and outside-tap dismissals, which
    // call onDismiss, are the ways to close this dialog.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        WallpaperSetDialogContent()
    }
}

@Composable
internal fun WallpaperSettingFailedDialog(onDismiss: () -> Unit) {
    // As with WallpaperSetDialog, closing depends on the default dismiss gestures calling
    // onDismiss, since the content gets no callbacks.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        WallpaperSettingFailedDialogContent()
    }
}
