/*
 * Marks the frame frameId as selected through the view model's repository when invoked from a
 * coroutine.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel

class HomeFrameUpdater (private val viewModel: HomeFrameViewModel,
    private val frameId: Long
){

    suspend operator fun invoke() {
        viewModel.repository.setFrameSelected(frameId)
    }


}
