/*
 * Kotlin helpers that wrap Compose content in MaterialTheme, for a ComposeView or for an activity.
 * JvmName renames them, so Java callers see setContent and setActivityContent on this file's
 * class.
 */
@file:JvmName("PainterResources")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/**
 * Sets a screen's Compose content inside the app's Material theme. Java callers pass the
 * composable lambda built with composableLambdaInstance.
 */
@JvmName("setContent")
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        MaterialTheme {
            content()
        }
    }
}

/** The same for an activity's whole content. */
@JvmName("setActivityContent")
fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        MaterialTheme {
            content()
        }
    }
}

/** Java callers hand in the lambda that composableLambdaInstance builds. */
@JvmName("setContent")
fun ComposeView.setThemedContent(content: ComposableLambda) = setThemedContent { content(currentComposer, 0) }

/**
 * Like the ComposeView adapter above: the lambda gets the current composer and 0 as its changed
 * flags, and the result goes through the typed overload.
 */
@JvmName("setActivityContent")
fun ComponentActivity.setThemedContent(content: ComposableLambda) = setThemedContent { content(currentComposer, 0) }
