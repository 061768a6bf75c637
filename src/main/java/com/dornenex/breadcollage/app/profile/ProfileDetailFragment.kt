package com.dornenex.breadcollage.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.DeleteItemEvent
import unnamed.ErrorMessages
import unnamed.Listener
import unnamed.OauthEvent
import unnamed.setDefaultAnimations
import unnamed.setThemedContent
import unnamed.toast

@AndroidEntryPoint
class ProfileDetailFragment : Hilt_ProfileDetailFragment() {
    private val viewModel by viewModels<ProfileDetailViewModel>()

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var actionHandler: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose the composition when the view tree's lifecycle is destroyed, not when the view
        // detaches, so the content survives being detached while this fragment sits on the back
        // stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val navController = findNavController()
        // This lambda is captured once and passed to the composable, so recomposition does not
        // create a new instance each time.
        val navigateBack: () -> Unit = { navController.navigateUp() }
        (view as ComposeView).setThemedContent {
            ProfileDetailRoute(
                viewModel = viewModel,
                context = context,
                onBack = navigateBack
            )
        }

        val activity = requireActivity()
        val owner = viewLifecycleOwner
        // A null value means there is no pending event. Each event first runs its delete action,
        // then always navigates.
        viewModel.name.observe(owner) {
            it?.let { event ->
                when (event) {
                    is DeleteItemEvent -> {
                        actionHandler.delete(activity, event.itemId)
                    }

                    is OauthEvent -> {
                        actionHandler.deleteOauth(activity, event.platform)
                    }
                }

                // Pop up to and including profileFragment so this screen and the old profile
                // screen are removed before a fresh profile is shown.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.profileFragment, true)
                navOptions.setDefaultAnimations()
                navController.navigate(
                    R.id.to_profile,
                    null,
                    navOptions.build()
                )
            }
        }

        // LiveData redelivers its latest value to new observers. Clearing the value after showing
        // it keeps the same error from being toasted again when the view is recreated.
        viewModel.avatar.observe(owner) {
            it?.let {
                context.toast(ErrorMessages.getMessage(context, it))
                viewModel.clearAvatar()
            }
        }
    }

    /**
     * Registered in a property initializer so it runs during construction. Registration must
     * happen before the fragment is created.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.openAvatarPlate(requireActivity(), it)
        }
}
