package unnamed

import androidx.annotation.DrawableRes

/** One choice of the collage layout picker: its icon when selected and when not. */
data class WorkOption(
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int,
)
