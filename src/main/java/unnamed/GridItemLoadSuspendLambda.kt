/*
 * Has the view model's repository load the source picture for id.
 */
package unnamed

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel

suspend fun HomeGrid1ViewModel.loadGridItemSuspend(id: Long) {
    repository.loadImageSourcePictureSuspend(id)
}
