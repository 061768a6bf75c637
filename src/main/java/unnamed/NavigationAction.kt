package unnamed

import androidx.navigation.NavController
import com.dornenex.breadcollage.R
import androidx.navigation.NavOptions

/**
 * Navigation actions on [navController]; [action] selects which one runs.
 *
 * - 0: Logs "function_click" / "moments" and navigates with default options
 * - 1: Pops up to the settings destination (inclusive), then navigates to AddTextState
 * - 2, 3: (library internals, kept in library-copies/NavigationAction.kt) fall to the default
 * - 4: Pops the back stack
 * - 5 and any other value: Navigate with default options
 */
class NavigationAction(val navController: NavController, val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Branches that navigate return Unit; only actions 2 and 3 pass a helper's result through.
        return when (action) {
            0 -> {
                Analytics.logEvent("function_click", "moments")
                val options = NavigationUtils.defaultNavOptions()
                navController.navigate(2131362266, null, options)
                Unit
            }
            1 -> {
                // Step 1: Create navigation options builder
                val options = NavOptions.Builder()

                // Step 2: Pop up to the Settings destination, removing it from the back stack
                options.setPopUpTo(R.id.settings_destination, inclusive = true, saveState = false)

                // Step 3: Apply standard animation set
                NavigationUtils.applyDefaultAnimations(options)

                // Step 4: Navigate to AddTextState
                navController.navigate(R.id.add_text_state_destination, null, options.build())
                Unit
            }
            4 -> {
                // The Boolean from popBackStack is dropped, so Unit is returned even when nothing
                // was popped.
                navController.popBackStack()
                Unit
            }
            5 -> {
                val options = NavigationUtils.defaultNavOptions()
                navController.navigate(2131362269, null, options)
                Unit
            }
            else -> {
                // Every action outside 0 to 5, negatives included, falls back to this destination.
                val options = NavigationUtils.defaultNavOptions()
                navController.navigate(2131362261, null, options)
                Unit
            }
        }
    }
}
