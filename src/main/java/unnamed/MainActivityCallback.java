/*
 * Each kind maps to one bottom-bar destination and navigates there through
 * NavigationUtils.navigateSingleTopRestoring on the activity's navController. Any kind other than
 * 1 or 2 falls through to the Profile tab. The method returns Unit, as a Kotlin () -> Unit
 * function must.
 */
package unnamed;

import com.dornenex.breadcollage.MainActivity;
import com.dornenex.breadcollage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bottom bar's tab clicks: kind 1 the Frame tab, 2 the Home tab, 3 the Profile tab.
 */
public final class MainActivityCallback implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int destination;
        switch (this.kind) {
            case 1:
                destination = R.id.homeFrameFragment;
                break;
            case 2:
                destination = R.id.homeFragment;
                break;
            default:
                destination = R.id.profileFragment;
                break;
        }
        NavigationUtils.navigateSingleTopRestoring(this.activity.navController, destination, 0);
        return Unit.INSTANCE;
    }
}
