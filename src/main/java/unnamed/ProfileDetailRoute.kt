/*
 * Collects the view model's profile flow as Compose state and branches on it. A null user runs a
 * one-time effect that calls onBack. A signed-in user is rendered by ProfileDetail, with sign-out
 * and account deletion bound to the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.data.datas.UserData

/**
 * The profile detail page: the signed-in user's avatar and nickname with sign-out and account
 * deletion. Once no user is signed in (after signing out or deleting the account) the page leaves
 * through onBack.
 */
@Composable
fun ProfileDetailRoute(
    viewModel: ProfileDetailViewModel,
    context: Context,
    onBack: () -> Unit,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
) {
    // The cast assumes profile is a StateFlow of UserData?. collectAsState on a StateFlow starts
    // from its current value, so no extra null frame appears before the first value.
    @Suppress("UNCHECKED_CAST")
    val user by (viewModel.profile as kotlinx.coroutines.flow.StateFlow<UserData?>).collectAsState()
    // Copies the delegated value into a local so the null check below smart-casts it for
    // ProfileDetail.
    val current = user
    if (current == null) {
        // Keyed on Unit: leaves once while the signed-out state stays composed.
        LaunchedEffect(Unit) {
            onBack()
        }
    } else {
        ProfileDetail(
            navigation = onBack,
            user = current,
            onAvatarClick = onAvatarClick,
            onNameClick = onNameClick,
            onSignOut = viewModel::signOut,
            onDeleteAccount = viewModel::deleteAccount
        )
    }
}
