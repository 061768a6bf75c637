package unnamed

import android.util.Rational
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Page content of BackgroundsContent.
 *
 * Behavior:
 * - When page == 0: Calls BackgroundColors with the state's items, selection, click handler,
 *   a full-size modifier and the state's list state
 * - When page == 1: Calls BackgroundAspectRatioList with aspectRatio, callback and a full-width modifier
 * - Any other page renders nothing
 */
class BackgroundsContentLambda(
    val state: BackgroundsState,
    val selection: BackgroundSelection,
    val onBackgroundClick: (Any) -> Unit,
    val aspectRatio: Rational,
    val onAspectRatioChange: (Rational) -> Unit
) {
    /**
     * Pages map by index: 0 shows the background colors, 1 the aspect ratio list; any other page
     * leaves the slot empty.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        page: Int
    ) {
        when (page) {
            // The colors reuse state.listState, so their scroll position is kept while page 1 is
            // shown.
            0 -> BackgroundColors(
                state.backgrounds,
                selection,
                onBackgroundClick,
                Modifier.fillMaxSize(),
                state.listState
            )
            // Only width is filled, so the list keeps its own height.
            1 -> BackgroundAspectRatioList(
                aspectRatio,
                onAspectRatioChange,
                Modifier.fillMaxWidth()
            )
            else -> {}
        }
    }
}
