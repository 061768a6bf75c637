/*
 * A suspend callback that stores each ActionState it receives in the view model's proState,
 * replacing the previous one without any filtering.
 */
package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel

/**
 * Hands each Pro state the repository reports to the picker's view model, which the screen reads
 * to show its banner ad to free users only.
 */
class PickImageLoader(private val viewModel: PickImageViewModel) : suspend (ActionState) -> Unit {
    override suspend operator fun invoke(state: ActionState) {
        viewModel.proState.value = state
    }
}
