package unnamed

/**
 * State of the home bottom bar: whether it shows, which tab is selected (0 frame, 1 home,
 * 2 profile), whether the selected tab plays its animation, and what to call when it has played.
 */
data class HomeBarState(
    @JvmField val visible: Boolean,
    @JvmField val selectedIndex: Int,
    @JvmField val animate: Boolean,
    @JvmField val onAnimationEnd: () -> Unit
)
