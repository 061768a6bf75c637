/*
 * Shows the profile detail screen as Compose content inside the fragment's own view and connects
 * the screen's back, avatar and name callbacks to the fragment. For the life of that view it also
 * observes two view-model values. A non-null name value is sent to the injected navigator
 * according to its event type, and the user is then taken to the profile destination. A non-null
 * avatar value is shown as an error toast and then cleared.
 */
package com.dornenex.breadcollage.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.dornenex.breadcollage.R
import javax.inject.Inject
import unnamed.Callback2
import unnamed.DelegatingCallback
import unnamed.DeleteItemEvent
import unnamed.FilterLambda
import unnamed.SwitchTask
import unnamed.ErrorMessages
import unnamed.ViewModelFactory
import unnamed.OauthEvent
import unnamed.ProfileDetailRoute
import unnamed.NavigationUtils
import unnamed.setThemedContent
import unnamed.toast

@AndroidEntryPoint
class ProfileDetailFragment : Hilt_ProfileDetailFragment() {
    val viewModel by viewModels<ProfileDetailViewModel>()

    @Inject
    lateinit var tracker: ViewModelFactory

    @Inject
    lateinit var navigator: Callback2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it lives
        // and dies with this ComposeView rather than with the fragment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val navController = findNavController()
        val navigateBack: () -> Unit = { navController.navigateUp() }
        (view as ComposeView).setThemedContent {
            ProfileDetailRoute(
                viewModel = viewModel,
                context = context,
                onBack = navigateBack,
                // Picks a new avatar through activityLauncher (SwitchTask kind 19).
                onAvatarClick = { SwitchTask(19, this@ProfileDetailFragment, context).invoke() },
                // Opens the nickname dialog (FilterLambda kind 1).
                onNameClick = { FilterLambda(this@ProfileDetailFragment, 1).invoke() }
            )
        }

        val activity = requireActivity()
        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not add a second set.
        val owner = viewLifecycleOwner
        viewModel.name.observe(owner) {
            it?.let { event ->
                when (event) {
                    is DeleteItemEvent -> {
                        navigator.delete(activity, event.itemId)
                    }

                    is OauthEvent -> {
                        navigator.deleteOauth(activity, event.source)
                    }
                }

                // This runs for every non-null value, whichever branch of the when matched.
                // Popping inclusively up to profileFragment takes it off the back stack before
                // to_profile is opened.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.profileFragment, true)
                NavigationUtils.applyDefaultAnimations(navOptions)
                navController.navigate(
                    R.id.to_profile,
                    null,
                    navOptions.build()
                )
            }
        }

        viewModel.avatar.observe(owner) {
            it?.let {
                // The value is cast to Throwable, so any other value stored here throws
                // ClassCastException before clearAvatar is reached.
                context.toast(ErrorMessages.getMessage(context, it as Throwable))
                viewModel.clearAvatar()
            }
        }
    }

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the fragment reaches the CREATED state.
     */
    @JvmField
    val activityLauncher =
        // The picked image's Uri is loaded as the new avatar (DelegatingCallback kind 13).
        @Suppress("UNCHECKED_CAST")
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DelegatingCallback(this, 13) as ActivityResultCallback<ActivityResult>
        )
}
