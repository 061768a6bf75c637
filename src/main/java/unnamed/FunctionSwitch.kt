/*
 * Holds standalone private helpers that each apply their second argument to their first, either a
 * Compose, Room, OkHttp, window-insets or serialization object, or an object of this code such as
 * a state, callback or descriptor. They share no state and none of them calls another, so each can
 * be changed on its own. Several act only on one case of their input and do nothing otherwise.
 */
package unnamed

import android.graphics.Bitmap
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import okhttp3.Headers

// Hides the keyboard when the effect leaves the composition
private fun KeyboardDisposeEffect(target: SoftwareKeyboardController, command: DisposableEffectScope) =
    with(command) {
        onDispose { target.hide() }
    }

/**
 * checkNotNull throws IllegalStateException when the header is absent, so callers get a non-null
 * String or an exception.
 */
private fun getParseError(target: Headers, command: String) =
    checkNotNull(target[command])

private fun copy(target: RoomSQLiteQuery, command: SQLiteStatement) =
    RoomSQLiteQuery.a(target, command)

private fun getRequestLine(target: RoomConnectionManager, command: SupportSQLiteDatabase) =
    RoomConnectionManager.a(target, command)

// Draws the inner grid lines, leaving out the outer border
private fun drawGrid(target: Grid2, command: DrawScope) {
    with(command) {
        val width = size.width
        val height = size.height
        // horizontalCount splits the width into columns. For example, a count of 3 on a 300px
        // width draws lines at x = 100 and 200. A count of 1 or less draws nothing, because repeat
        // runs zero times for zero or negative counts.
        repeat(target.horizontalCount - 1) {
            val x = (it + 1) * width / target.horizontalCount
            drawLine(
                color = Color.White,
                start = Offset(x, 0f),
                end = Offset(x, height),
                strokeWidth = 2.dp.toPx()
            )
        }
        // Rows work the same way on the height, so verticalCount 2 gives one line at half height.
        repeat(target.verticalCount - 1) {
            val y = (it + 1) * height / target.verticalCount
            drawLine(
                color = Color.White,
                start = Offset(0f, y),
                end = Offset(width, y),
                strokeWidth = 2.dp.toPx()
            )
        }
    }
}

private fun send(target: (width: Int, height: Int) -> Unit, command: ItemHolder) {
    // Only a SuccessState reports its size; any other holder is ignored and the callback is not
    // called.
    if (command is SuccessState) {
        val result = command.result.size
        target(result.width, result.height)
    }
}

// Steps back to the first page before letting the system handle the back press
private fun copyLog(target: OnBackPressedCallback, command: ScrollWorkActivity) {
    // While the flow's value differs from currentState, the press only resets the page index to 1
    // and is consumed here.
    if (command.viewModel.stateFlow.value != command.viewModel.currentState) {
        command.viewModel.setPageIndex(1)
    } else {
        // The callback is disabled first so the dispatcher skips it and falls through to the next
        // handler instead of calling this one again.
        target.isEnabled = false
        command.onBackPressedDispatcher.onBackPressed()
    }
}

private fun initCause(target: WindowInsetsControllerCompat, command: Boolean) {
    // A true flag turns off light appearance on both bars, so the system draws light icons meant
    // for dark backgrounds.
    target.isAppearanceLightStatusBars = !command
    target.isAppearanceLightNavigationBars = !command
}

private fun copy(target: ActionCallbacks, command: Int) {
    // Wraps the raw index in an IndexAction before handing it to the shared action handler.
    target.onAction.invoke(IndexAction(command))
}

/**
 * Replaces only the bitmap; every other field of the state is carried over.
 */
private fun drawFeedContent(target: EditState, command: Bitmap) = target.copy(bitmap = command)

private fun drawFeedContent(target: EditState, command: Loaded<Preset>) = target.copy(preset = command.value)

/**
 * Formats one element as "name: serialName"; an index outside either list throws.
 */
private fun getPassword(target: RecordDescriptor, command: Int) =
    "${target.names[command]}: ${target.elementDescriptors[command].serialName}"

// Declares the three elements of a triple
private fun marshalPed(target: ClassDescriptorBuilder, command: TripleValueSerializer) {
    with(target) {
        // The order of the element calls fixes their indices at 0, 1 and 2.
        element("first", command.firstSerializer.descriptor)
        element("second", command.secondSerializer.descriptor)
        element("third", command.thirdSerializer.descriptor)
    }
}
