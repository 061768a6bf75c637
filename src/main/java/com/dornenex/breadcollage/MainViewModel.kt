/*
 * Keeps one HomeBarState for the bottom bar, changed only through atomic update calls. The state
 * carries onAnimationEnd as a callback, so whoever plays the animation clears the animate flag
 * through it.
 */
package com.dornenex.breadcollage

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.HomeBarState

/**
 * Holds the bottom bar state of MainActivity; the activity reports each destination the nav
 * controller moves to.
 */
class MainViewModel : ViewModel() {
    /**
     * Starts hidden, with Home (index 1) selected and no animation.
     */
    private val mutableBarState = MutableStateFlow(
        HomeBarState(visible = false, selectedIndex = 1, animate = false, onAnimationEnd = ::onAnimationEnd)
    )

    @JvmField
    val barState: StateFlow<HomeBarState> = mutableBarState.asStateFlow()

    /**
     * The bar shows on the three tab destinations only. Moving to another tab selects it and plays
     * its animation; elsewhere the bar hides and keeps its last selection.
     */
    fun onDestinationChanged(destinationId: Int) {
        val index = when (destinationId) {
            R.id.homeFrameFragment -> 0
            R.id.homeFragment -> 1
            R.id.profileFragment -> 2
            else -> -1
        }
        mutableBarState.update { state ->
            if (index < 0) {
                state.copy(visible = false, animate = false)
            } else {
                // The animation also plays when the bar reappears on the same tab: hidden with
                // index 1, then homeFragment gives visible, index 1, animate true.
                state.copy(visible = true, selectedIndex = index, animate = index != state.selectedIndex || !state.visible)
            }
        }
    }

    fun onAnimationEnd() {
        mutableBarState.update { it.copy(animate = false) }
    }
}
