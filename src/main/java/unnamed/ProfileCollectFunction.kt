/*
 * Collects the user session state flow through FlowUtils.collectWith into a ProfileCollector bound
 * to the profile view model, with null as its second argument.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileViewModel

class ProfileCollectFunction(
    private val userSessionRepository: UserSessionRepository,
    private val profileViewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        val stateFlow = userSessionRepository.stateFlow
        FlowUtils.collectWith(stateFlow, ProfileCollector(profileViewModel, null))
    }
}
