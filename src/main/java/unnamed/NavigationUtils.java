/*
 * Builds navigation options that use the navigation library's default enter, exit and pop
 * animations. Also navigates to a destination as a single-top, state-restoring move that pops back
 * to a chosen destination.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.ui.R;

public abstract class NavigationUtils {
    public static final NavOptions defaultNavOptions() {
        return NavOptionsBuilderKt.navOptions(new ArgumentFactory(23));
    }

    public static void navigateSingleTopRestoring(NavController controller, int destId, int popFlag) {
        // Only bit 4 of popFlag matters: when it is set, the graph's start destination is the pop
        // target. For example, popFlag 4 or 6 pops to the start destination, while popFlag 3 uses
        // the id below.
        int popUpTo = popFlag & 4;
        if (popUpTo != 0) {
            popUpTo = controller.getGraph().getStartDestinationId();
        } else {
            // fixed destination id of the app's navigation graph
            popUpTo = 2131362264;
        }

        NavOptions.Builder builder = new NavOptions.Builder();
        applyDefaultAnimations(builder);

        // With inclusive false, the pop target itself stays on the stack. The final true saves the
        // state of popped entries, so setRestoreState can bring it back on a later visit.
        NavOptions options = builder.setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(popUpTo, false, true).build();
        controller.navigate(destId, null, options);
    }

    public static final void applyDefaultAnimations(NavOptions.Builder builder) {
        builder.setEnterAnim(R.animator.nav_default_enter_anim);
        builder.setExitAnim(R.animator.nav_default_exit_anim);
        builder.setPopEnterAnim(R.animator.nav_default_pop_enter_anim);
        builder.setPopExitAnim(R.animator.nav_default_pop_exit_anim);
    }
}
