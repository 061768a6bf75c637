/*
 * Performs field injection for the app's Hilt activities when each activity's context becomes
 * available. One listener class serves every activity, told apart by kind; kinds 0, 2, 5 and 8
 * handle AuthActivity, DynamicFrameWorkActivity, Grid1WorkActivity and PickImageActivity. Every
 * case casts the activity to its generated base, checks and sets its injected flag, and reads the
 * application component from the activity component's appModule. It then fills the activity's
 * fields from that component's providers. Every cast is checked at run time, so a mismatch throws
 * ClassCastException while the activity starts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dornenex.breadcollage.Hilt_MainActivity;
import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.auth.Hilt_AuthActivity;
import com.dornenex.breadcollage.app.base.utils.BaseActivity;
import com.dornenex.breadcollage.app.pick.Hilt_PickImageActivity;
import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.pro.Hilt_ProActivity;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.save.Hilt_SaveActivity;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.collage.Hilt_CollageWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.Hilt_StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.Hilt_FrameWorkActivity;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;
import com.dornenex.breadcollage.app.work.grid1.Hilt_Grid1WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Hilt_Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.scroll.Hilt_ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

/**
 * Injects an activity once its context is available, before its onCreate body runs; kind picks
 * the activity (1 CollageWorkActivity, 4 FrameWorkActivity, 6 Grid2WorkActivity, 7 MainActivity, 9 ProActivity, 10 SaveActivity,
 * 11 ScrollWorkActivity, 12 StitchWorkActivity). The activity's injected flag keeps injection to one run.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public ContextListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 3 has no case, so like any unknown kind it reaches the default and throws.
        switch (this.kind) {
            case 0: {
                Hilt_AuthActivity authActivity = (Hilt_AuthActivity) this.activity;
                // The flag is set before the fields are filled, so a provider that throws is not
                // retried on a later callback.
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    // getComponent returns the activity's component; its appModule field holds the
                    // application component whose providers are used below.
                    AppComponent singleton = ((AppViewModelModule) authActivity.getComponent()).appModule;
                    AuthActivity target = (AuthActivity) authActivity;
                    // Each provider's get is called per field, so whether activities share an
                    // instance depends on that provider's scope.
                    target.navigator = (ViewModelFactory) singleton.intentFactoryProvider.get();
                    target.shareHandler = (AuthHandler) singleton.callbackProvider.get();
                }
                return;
            }
            case 1: {
                Hilt_CollageWorkActivity collageActivity = (Hilt_CollageWorkActivity) this.activity;
                if (!collageActivity.injected) {
                    collageActivity.injected = true;
                    // The same intentFactoryProvider fills a differently named ViewModelFactory
                    // field in each editor: shareHelper here and for the frame editor,
                    // activityDependency, navigator, imagePicker and dialogHelper below.
                    AppComponent singleton = ((AppViewModelModule) collageActivity.getComponent()).appModule;
                    ((CollageWorkActivity) collageActivity).shareHelper = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            case 2: {
                com.dornenex.breadcollage.app.work.dynamic.Hilt_DynamicFrameWorkActivity dynamicActivity = (com.dornenex.breadcollage.app.work.dynamic.Hilt_DynamicFrameWorkActivity) this.activity;
                if (!dynamicActivity.injected) {
                    dynamicActivity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) dynamicActivity.getComponent()).appModule;
                    ((com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkActivity) dynamicActivity).activityDependency = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            case 4: {
                Hilt_FrameWorkActivity frameActivity = (Hilt_FrameWorkActivity) this.activity;
                if (!frameActivity.injected) {
                    frameActivity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) frameActivity.getComponent()).appModule;
                    ((FrameWorkActivity) frameActivity).shareHelper = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            case 5: {
                Hilt_Grid1WorkActivity grid1Activity = (Hilt_Grid1WorkActivity) this.activity;
                if (!grid1Activity.injected) {
                    grid1Activity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) grid1Activity.getComponent()).appModule;
                    ((Grid1WorkActivity) grid1Activity).navigator = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            case 6: {
                Hilt_Grid2WorkActivity grid2Activity = (Hilt_Grid2WorkActivity) this.activity;
                if (!grid2Activity.injected) {
                    grid2Activity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) grid2Activity.getComponent()).appModule;
                    ((Grid2WorkActivity) grid2Activity).imagePicker = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            case 7: {
                // No cast to AppViewModelModule here, since nothing is read from the component.
                Hilt_MainActivity mainActivity = (Hilt_MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // MainActivity has no injected fields; building the component here makes a
                    // missing Application component fail at start.
                    mainActivity.getComponent();
                }
                return;
            }
            case 8: {
                Hilt_PickImageActivity pickActivity = (Hilt_PickImageActivity) this.activity;
                if (!pickActivity.injected) {
                    pickActivity.injected = true;
                    // Only the content host is injected here, from contentHostProvider.
                    AppComponent singleton = ((AppViewModelModule) pickActivity.getComponent()).appModule;
                    ((PickImageActivity) pickActivity).contentHost = (ActivityContentHost) singleton.contentHostProvider.get();
                }
                return;
            }
            case 9: {
                Hilt_ProActivity proActivity = (Hilt_ProActivity) this.activity;
                if (!proActivity.injected) {
                    proActivity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) proActivity.getComponent()).appModule;
                    // ProActivity takes two provided fields and builds its third directly.
                    ProActivity target = (ProActivity) proActivity;
                    target.authRouter = (ViewModelFactory) singleton.intentFactoryProvider.get();
                    target.preferences = (SharedPreferences) singleton.preferencesProvider.get();
                    // ProTrigger is stateless and unscoped, built as Hilt_ProDialog builds it.
                    target.paymentHelper = new ProTrigger();
                }
                return;
            }
            case 10: {
                Hilt_SaveActivity saveActivity = (Hilt_SaveActivity) this.activity;
                if (!saveActivity.injected) {
                    saveActivity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) saveActivity.getComponent()).appModule;
                    SaveActivity target = (SaveActivity) saveActivity;
                    // SaveActivity takes three fields from three providers: the content host, the
                    // intent factory and the preferences.
                    target.adManager = (ActivityContentHost) singleton.contentHostProvider.get();
                    target.imageLoader = (ViewModelFactory) singleton.intentFactoryProvider.get();
                    target.preferences = (SharedPreferences) singleton.preferencesProvider.get();
                }
                return;
            }
            case 11: {
                Hilt_ScrollWorkActivity scrollActivity = (Hilt_ScrollWorkActivity) this.activity;
                if (!scrollActivity.injected) {
                    scrollActivity.injected = true;
                    // Unlike the other editors, ScrollWorkActivity receives its factory through a
                    // setter instead of a field write.
                    AppComponent singleton = ((AppViewModelModule) scrollActivity.getComponent()).appModule;
                    ((ScrollWorkActivity) scrollActivity).setActionHandler((ViewModelFactory) singleton.intentFactoryProvider.get());
                }
                return;
            }
            case 12: {
                Hilt_StitchWorkActivity stitchActivity = (Hilt_StitchWorkActivity) this.activity;
                if (!stitchActivity.injected) {
                    stitchActivity.injected = true;
                    AppComponent singleton = ((AppViewModelModule) stitchActivity.getComponent()).appModule;
                    ((StitchWorkActivity) stitchActivity).dialogHelper = (ViewModelFactory) singleton.intentFactoryProvider.get();
                }
                return;
            }
            default:
                // Reached for kind 3 and for any kind outside 0 to 12; the exception surfaces
                // while the activity is being created.
                throw new IllegalArgumentException("No injection for kind " + this.kind);
        }
    }
}
