package unnamed

import android.util.Rational

/**
 * What the collage layout panel shows: the canvas ratio, the collage's photos (their number picks
 * the layouts offered, layoutOptions), the chosen layout.
 */
data class CollageUiState(
    @JvmField val rational: Rational,
    @JvmField val layouts: List<CollageItem>,
    @JvmField val layoutIndex: Int,
)
