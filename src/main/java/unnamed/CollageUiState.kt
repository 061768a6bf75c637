package unnamed

import android.util.Rational

/** What the collage layout panel shows: the canvas ratio, the layouts offered, the chosen one. */
data class CollageUiState(
    @JvmField val rational: Rational,
    @JvmField val layouts: List<WorkOption>,
    @JvmField val layoutIndex: Int,
)
