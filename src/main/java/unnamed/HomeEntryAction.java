/*
 * Home screen click handler: actionIndex selects one entry, and each entry but index 0 first logs
 * a function_click event with its own label. Index 0 starts the VIP intent and index 4 starts
 * ScrollWorkActivity directly. Index 1, 2, 3 and every other value start an image-picker intent
 * that IntentFactory builds around a follow-up work intent. Intents come from, or are checked
 * against, the fragment's intentFactory, and invoke returns UnitValue.INSTANCE on every path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HomeEntryAction implements Function0 {

    /**
     * Values 0 to 4 map to fixed entries; any other value, not only 5, falls to the default slice
     * branch.
     */
    public final int actionIndex;

    public final HomeFragment fragment;

    public final Context context;

    public HomeEntryAction(HomeFragment fragment, Context context, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Empty list whose toArray call yields the zero-length image_uris arrays put on the
        // collage and stitch work intents.
        List intentId = CollectionsKt.emptyList();
        Context context = this.context;
        UnitValue context2 = UnitValue.INSTANCE;
        // Filled from fragment.intentFactory only when that is non-null; the VIP and single-import
        // branches then call through it.
        ViewModelFactory analytics = null;
        HomeFragment fragment = this.fragment;
        switch (this.actionIndex) {
            case 0:
                {
                    ViewModelFactory viewModelFactory = fragment.intentFactory;
                    if (viewModelFactory != null) {
                        analytics = viewModelFactory;
                    }
                    fragment.startActivity(analytics.createVipIntent(context, "home_vip_icon"));
                    break;
                }
            case 1:
                {
                    Analytics.logEvent("function_click", "singleImport");
                    ViewModelFactory viewModelFactory2 = fragment.intentFactory;
                    if (viewModelFactory2 == null) {
                        viewModelFactory2 = null;
                    }
                    ViewModelFactory viewModelFactory3 = fragment.intentFactory;
                    if (viewModelFactory3 != null) {
                        analytics = viewModelFactory3;
                    }
                    // The work intent gets Long.MIN_VALUE as its id and is not started here; it is
                    // passed into the picker intent built on the next line.
                    Intent workIntent = IntentFactory.createIntentWithId(analytics, context, -9223372036854775808L);
                    fragment.startActivity(IntentFactory.createPickImageIntent(viewModelFactory2, (Context) context, 1, 0, false, true, workIntent, null, 196));
                    break;
                }
            case 2:
                {
                    Analytics.logEvent("function_click", "collage");
                    ViewModelFactory viewModelFactory4 = fragment.intentFactory;
                    if (viewModelFactory4 == null) {
                        viewModelFactory4 = null;
                    }
                    ViewModelFactory viewModelFactory5 = fragment.intentFactory;
                    if (viewModelFactory5 == null) {
                        viewModelFactory5 = null;
                    }
                    // getClass throws NullPointerException when intentFactory is null, so a
                    // missing factory stops the branch before any intent is built.
                    viewModelFactory5.getClass();
                    Intent workIntent3 = new Intent((Context) context, CollageWorkActivity.class);
                    Uri[] contentUris = new Uri[0];
                    // toArray on the empty list gives a zero-length Uri array; the Parcelable[]
                    // cast selects putExtra's Parcelable-array overload.
                    workIntent3.putExtra("image_uris", (Parcelable[]) intentId.toArray(contentUris));
                    // Differs from the stitch call only in the fourth argument, 9 here against 15
                    // there, and in the work activity.
                    fragment.startActivity(IntentFactory.createPickImageIntent(viewModelFactory4, (Context) context, 1, 9, false, false, workIntent3, null, 216));
                    break;
                }
            case 3:
                {
                    Analytics.logEvent("function_click", "splicing");
                    ViewModelFactory viewModelFactory6 = fragment.intentFactory;
                    if (viewModelFactory6 == null) {
                        viewModelFactory6 = null;
                    }
                    ViewModelFactory viewModelFactory7 = fragment.intentFactory;
                    if (viewModelFactory7 == null) {
                        viewModelFactory7 = null;
                    }
                    viewModelFactory7.getClass();
                    Intent workIntent5 = new Intent((Context) context, StitchWorkActivity.class);
                    Uri[] contentUris = new Uri[0];
                    workIntent5.putExtra("image_uris", (Parcelable[]) intentId.toArray(contentUris));
                    fragment.startActivity(IntentFactory.createPickImageIntent(viewModelFactory6, (Context) context, 1, 15, false, false, workIntent5, null, 216));
                    break;
                }
            case 4:
                {
                    Analytics.logEvent("function_click", "multi_screen_puzzle");
                    ViewModelFactory viewModelFactory8 = fragment.intentFactory;
                    if (viewModelFactory8 == null) {
                        viewModelFactory8 = null;
                    }
                    viewModelFactory8.getClass();
                    // Unlike branches 1, 2, 3 and the default, no picker intent or extras are
                    // used; ScrollWorkActivity opens at once.
                    fragment.startActivity(new Intent((Context) context, ScrollWorkActivity.class));
                    break;
                }
            default:
                {
                    Analytics.logEvent("function_click", "slice");
                    ViewModelFactory viewModelFactory9 = fragment.intentFactory;
                    if (viewModelFactory9 == null) {
                        viewModelFactory9 = null;
                    }
                    ViewModelFactory viewModelFactory10 = fragment.intentFactory;
                    if (viewModelFactory10 == null) {
                        viewModelFactory10 = null;
                    }
                    viewModelFactory10.getClass();
                    // image_uris holds one Uri.EMPTY element rather than an empty array, and
                    // deep_link is set to a null string.
                    Intent workIntent6 = new Intent((Context) context, Grid2WorkActivity.class).putExtra("image_uris", (Parcelable[]) new Uri[] { Uri.EMPTY }).putExtra("deep_link", (String) null);
                    // Its trailing argument 220 and boolean pair false, false set it apart from
                    // single import, which passes false, true and 196.
                    fragment.startActivity(IntentFactory.createPickImageIntent(viewModelFactory9, (Context) context, 1, 0, false, false, workIntent6, null, 220));
                    break;
                }
        }
        // Returned whichever branch ran, since Function0.invoke must produce a value.
        return context2;
    }
}
