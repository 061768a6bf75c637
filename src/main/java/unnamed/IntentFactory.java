/*
 * Builds Intents for the app's screens, filling in default argument values chosen by bitmask. In
 * each method that takes a mask, a set bit replaces the matching argument with its default before
 * the Intent is filled with extras. Callers can therefore pass placeholder arguments for the
 * masked slots.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dornenex.breadcollage.MainActivity;
import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.pick.PickImageActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IntentFactory {
    public static Intent createIntentWithId(ViewModelFactory viewModelFactory, Context context, long id) {
        // Delegates with the third argument fixed to false.
        return viewModelFactory.buildIdIntent(context, id, false);
    }

    public static Intent createMainIntent(ViewModelFactory viewModelFactory, Context context, Integer index, int n) {
        // Bit 2 drops the destination extra entirely, and bit 4 writes to_top_destinations as
        // false. For n = 6 both apply.
        Integer destination = (n & 2) != 0 ? null : index;
        boolean toTopDestinations = (n & 4) == 0;

        // Throws NullPointerException when the factory is null, before any Intent is built.
        viewModelFactory.getClass();
        Intent intent = new Intent(context, MainActivity.class);
        if (destination != null) {
            intent.putExtra("destination", destination.intValue());
        }

        intent.putExtra("to_top_destinations", toTopDestinations);
        return intent;
    }

    public static Intent createPickImageIntent(ViewModelFactory viewModelFactory, Context context, int countMin, int countMax, boolean showSelectionList, boolean startOnReachMax, Intent intent, String text, int mask) {
        int actualCountMin = (mask & 2) != 0 ? 1 : countMin;
        // Bit 4 copies the minimum after it is resolved. So mask 6 gives count_min 1 and count_max
        // 1, while mask 4 with countMin 3 gives 3 and 3.
        int actualCountMax = (mask & 4) != 0 ? actualCountMin : countMax;
        boolean clearSelection = true;
        boolean actualShowSelectionList = (mask & 8) == 0 ? showSelectionList : true;
        boolean actualStartOnReachMax = (mask & 16) != 0 ? false : startOnReachMax;
        Intent actualIntent = (mask & 32) != 0 ? null : intent;
        // Bit 64 loads the default text from resources, so the context must be able to resolve
        // strings here.
        String actualTextString = (mask & 64) != 0 ? context.getString(R.string.pick_start_collage) : text;
        if ((mask & 128) != 0) {
            clearSelection = false;
        }

        viewModelFactory.getClass();
        Intent intentNewSingleTopFromContext = new Intent(context, PickImageActivity.class);
        intentNewSingleTopFromContext.putExtra("count_min", actualCountMin);
        intentNewSingleTopFromContext.putExtra("count_max", actualCountMax);
        intentNewSingleTopFromContext.putExtra("show_selection_list", actualShowSelectionList);
        intentNewSingleTopFromContext.putExtra("start_on_reach_max", actualStartOnReachMax);
        intentNewSingleTopFromContext.putExtra("start_intent", actualIntent);
        intentNewSingleTopFromContext.putExtra("start_text", actualTextString);
        intentNewSingleTopFromContext.putExtra("clear_selection_on_new_intent", clearSelection);
        // Intent.FLAG_ACTIVITY_SINGLE_TOP
        intentNewSingleTopFromContext.addFlags(536870912);
        return intentNewSingleTopFromContext;
    }

    public static Intent createLaunchIntent(ViewModelFactory viewModelFactory, Context context, String text, Intent intent, Intent extraIntent, List arrayListBuilder, int n) {
        Intent actualExtraIntent = (n & 8) != 0 ? null : extraIntent;
        // Bit 16 hands the delegate an empty list rather than the passed one, so a masked call
        // never forwards a null list.
        List actualArrayListBuilder = (n & 16) != 0 ? CollectionsKt.emptyList() : arrayListBuilder;

        return viewModelFactory.buildLaunchIntent(context, text, intent, actualExtraIntent, actualArrayListBuilder);
    }
}
