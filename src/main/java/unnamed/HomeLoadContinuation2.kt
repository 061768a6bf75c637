/*
 * When invoked, suspends on viewModel.analytics.load for the stored id.
 */
package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel

private class HomeLoadContinuation2(
    private val viewModel: HomeViewModel,
    private val id: Long,
) {
    suspend operator fun invoke() {
        viewModel.analytics.load(id)
    }
}
