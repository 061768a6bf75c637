/*
 * Draws one of the two home tabs in Compose and turns their taps into navigation, ad tasks or
 * activity starts. invoke passes the composer to content, which picks FrameTab or Grid1Tab by
 * kind. Each tab collects its view model's state flow, wraps the companion's handlers in lambdas
 * remembered against that state, and hands them to HomeFrame or HomeGrid1. The handlers branch on
 * a frame's productState, and on the Frame tab also on the selected category's. They open a detail
 * page, give an ActionTask to a host, set the view model's navigation value, or start an intent
 * from pickIntent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The Compose content of the home tabs: kind 0 is the Frame tab (HomeFrameFragment: categories,
 * their frames, bookmarks and the banner ad), kind 1 the Grid1 list (HomeGrid1Fragment). The
 * composable lambda that wraps this object calls it with its composer and changed flags.
 */
class HomeContentLambda(
    private val fragment: Fragment,
    private val navController: NavController,
    private val activity: FragmentActivity,
    private val context: Context,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            // kind and fragment must agree: 0 needs a HomeFrameFragment and any other value a
            // HomeGrid1Fragment, or the cast throws ClassCastException during composition.
            0 -> FrameTab(fragment as HomeFrameFragment)
            else -> Grid1Tab(fragment as HomeGrid1Fragment)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * collectAsState recomposes the tab on each new BannerState; the handlers below are remembered
     * against that state, so they are rebuilt whenever it changes.
     */
    @Composable
    private fun FrameTab(fragment: HomeFrameFragment) {
        // The view model holds the flow untyped; it only ever holds BannerState values.
        @Suppress("UNCHECKED_CAST")
        val state = (fragment.viewModel.state as StateFlow<BannerState>).collectAsState().value
        // Tapping a frame opens its detail page; its "use" button goes on to the picker and the
        // frame editor.
        val onFrameClick = remember(state, fragment, activity, navController) {
            { frame: FrameItem2 -> onFrameClick(frame, fragment, activity, navController, state) }
        }
        // Keyed on state as well, so openFrameItem reads the category list and selection now shown
        // rather than those of the first composition.
        val onImport = remember(state, fragment, context) {
            { frame: FrameItem2 -> openFrameItem(frame, fragment, context, state) }
        }
        // The trailing lambda is HomeFrame's banner slot; it builds a BannerContentLambda from the
        // current state and invokes it at once.
        HomeFrame(state, onFrameClick, onImport) {
            BannerContentLambda(state, fragment, activity).invoke()
        }
    }

    @Composable
    private fun Grid1Tab(fragment: HomeGrid1Fragment) {
        val viewModel = fragment.viewModel.value as HomeGrid1ViewModel
        // The view model holds the flow untyped; it only ever holds HomeGrid1State values.
        @Suppress("UNCHECKED_CAST")
        val state = (viewModel.categoryMenu as StateFlow<HomeGrid1State>).collectAsState().value
        // navigateUp returns a Boolean; the trailing Unit makes this lambda a () -> Unit.
        val onBack = remember(navController) { { navController.navigateUp(); Unit } }
        // A tap opens the template's detail page, "use" goes on to the Grid1 editor; both by the
        // template's lock state.
        val onItemClick = remember(state, fragment, activity, navController) {
            { index: Int -> onGrid1Click(state.frames[index] as FrameItem2, fragment, activity, navController) }
        }
        // Both index handlers read state.frames of the state they were remembered with, so index 2
        // means the third frame of the list on screen; the element is cast to FrameItem2.
        val onItemAction = remember(state, fragment, activity, context) {
            { index: Int -> onGrid1Use(state.frames[index] as FrameItem2, fragment, activity, context) }
        }
        HomeGrid1(state, onBack, onItemClick, onItemAction)
    }

    companion object {
        /** The Grid1 template detail page's navigation id (grid1DetailFragment). */
        private const val GRID1_DETAIL = 2131362263

        /**
         * A free template opens its detail page; one unlocked by a rewarded ad plays the ad first;
         * a Pro-only one opens the Pro page.
         */
        private fun onGrid1Click(frame: FrameItem2, fragment: HomeGrid1Fragment, activity: FragmentActivity, navController: NavController) {
            // Only these three productState values lead anywhere; for any other value the when
            // matches nothing and the tap does nothing.
            when (frame.productState) {
                FilterTypeNone -> openGrid1Detail(frame, navController)
                // This branch does not navigate itself: the controller travels inside ActionTask
                // 18, which is handed to the fragment's activityContentHost.
                DownloadingState -> fragment.activityContentHost.setContent(activity, ActionTask(18, fragment, frame, navController))
                DownloadedState -> fragment.startActivity(fragment.viewModelFactory.createIntent(activity, "momentsTemplate"))
            }
        }

        /** Opens the template's detail page; the destination reads the id under "id". */
        @JvmStatic
        fun openGrid1Detail(frame: FrameItem2, navController: NavController) {
            // If the current graph has no destination GRID1_DETAIL, NavController.navigate throws
            // IllegalArgumentException.
            navController.navigate(GRID1_DETAIL, Bundle().apply { putLong("id", frame.id) }, NavigationUtils.defaultNavOptions())
        }

        /** "Use" on a template: as a tap, but a free template opens the Grid1 editor at once. */
        private fun onGrid1Use(frame: FrameItem2, fragment: HomeGrid1Fragment, activity: FragmentActivity, context: Context) {
            when (frame.productState) {
                // Unlike a tap, a free template skips its detail page and goes straight to the
                // picker or editor intent.
                FilterTypeNone -> openFrame(fragment, context, frame)
                // ActionTask 19 differs from the tap's 18 and carries the context rather than the
                // controller.
                DownloadingState -> fragment.activityContentHost.setContent(activity, ActionTask(19, fragment, frame, context))
                DownloadedState -> fragment.startActivity(fragment.viewModelFactory.createIntent(context, "momentsTemplate"))
            }
        }

        /** Opens a Grid1 template in its editor, through the picker where the template needs photos. */
        @JvmStatic
        fun openFrame(fragment: HomeGrid1Fragment, context: Context, frame: FrameItem2) {
            // The elvis return leaves before startActivity when pickIntent gives null, so a
            // template of a type other than 1, 2 or 3 does nothing.
            fragment.startActivity(pickIntent(fragment.viewModelFactory, context, frame) ?: return)
        }

        /** The frame detail page's navigation id (frameDetailFragment). */
        private const val FRAME_DETAIL = 2131362262

        /**
         * A Pro-only frame (or one in a Pro-only category) goes to the Pro page through the view
         * model's navigation; one unlocked by a rewarded ad first plays the ad; any other frame
         * opens its detail page.
         */
        private fun onFrameClick(frame: FrameItem2, fragment: HomeFrameFragment, activity: FragmentActivity, navController: NavController, state: BannerState) {
            // The selected category is found by id in the state's list; with no match it is null
            // and only the frame decides. The DownloadedState test runs first, so a
            // DownloadingState frame inside a DownloadedState category never reaches the
            // ActionTask below.
            val category = state.categories.firstOrNull { (it as FrameCategoryEntity).id == state.selectedCategoryId } as FrameCategoryEntity?
            if (category?.productState is DownloadedState || frame.productState is DownloadedState) {
                // Writing the frame into mutableNavigation is the whole action on this path; the
                // return keeps the detail page from opening too.
                fragment.viewModel.mutableNavigation.value = frame
                return
            }
            if (frame.productState is DownloadingState) {
                // The Frame tab hands ActionTask 17 to the fragment's tracker, where the Grid1 tab
                // uses activityContentHost.
                fragment.tracker.setContent(activity, ActionTask(17, fragment, frame, navController))
                return
            }
            openFrameDetail(frame, navController)
        }

        /** Opens the frame's detail page; the destination reads the frame id under "id". */
        @JvmStatic
        fun openFrameDetail(frame: FrameItem2, navController: NavController) {
            navController.navigate(FRAME_DETAIL, Bundle().apply { putLong("id", frame.id) }, NavigationUtils.defaultNavOptions())
        }

        /**
         * "Use" on a frame: a Pro-only frame goes to the Pro page as a tap does; any other frame
         * starts the picker for its photos, which then opens the frame editor.
         */
        @JvmStatic
        fun openFrameItem(frame: FrameItem2, fragment: HomeFrameFragment, context: Context, state: BannerState) {
            val category = state.categories.firstOrNull { (it as FrameCategoryEntity).id == state.selectedCategoryId } as FrameCategoryEntity?
            if (category?.productState is DownloadedState || frame.productState is DownloadedState) {
                fragment.viewModel.mutableNavigation.value = frame
                return
            }
            // Builds through the fragment's intentFactory, where the Grid1 tab passes its
            // viewModelFactory; a null intent starts nothing.
            fragment.startActivity(pickIntent(fragment.intentFactory, context, frame) ?: return)
        }

        /**
         * The picker intent for a frame, as the Home tab builds it (HomeFragment.openFrameItem):
         * type 1 picks exactly imageCount photos for the frame editor, type 2 one to imageCount
         * for the dynamic frame editor, type 3 opens the Grid1 editor directly; other types have
         * no editor.
         */
        @JvmStatic
        fun pickIntent(factory: ViewModelFactory, context: Context, frame: FrameItem2): Intent? {
            // For a frame with imageCount 4: type 1 passes 4 and 0 as the picker bounds, type 2
            // passes 1 and 4, and type 3 passes 4 with the frame id to createIntent.
            val count = frame.imageCount
            return when (frame.type) {
                // The follow-up intent nested in the picker intent comes from
                // IntentFactory.createIntentWithId for type 1 and from factory.createIntentForId
                // for type 2.
                1 -> IntentFactory.createPickImageIntent(factory, context, count, 0, false, false, IntentFactory.createIntentWithId(factory, context, frame.id), null, 220)
                2 -> IntentFactory.createPickImageIntent(factory, context, 1, count, false, false, factory.createIntentForId(context, frame.id), null, 216)
                3 -> factory.createIntent(frame.id, count, context)
                else -> null
            }
        }
    }
}
