/*
 * Shows ads for an activity only while the "isAdEnabled" preference is true; the preference
 * defaults to false when absent. Banners are built once per slot and kept in a slot-keyed map. A
 * single rewarded video moves through the shared state field from idle to loading to ready. attach
 * builds, loads and places a banner, detach starts a rewarded load, and setContent either shows a
 * loaded video with a listener carrying a SwitchTask around the given action, or stores the action
 * until loading ends.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.window.layout.WindowMetricsCalculator;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class AdController extends ActivityContentHost {
    public final Context context;
    public final SharedPreferences preferences;

    /**
     * Holds one banner per slot, so repeated attach calls for a slot reuse the view instead of
     * loading again.
     */
    public final MutableIntObjectMap<ATBannerView> bannerViews;

    public ATInterstitial interstitialAd;

    /**
     * Starts as IdleState; detach replaces it with a LoadingState, and setContent branches on its
     * type.
     */
    public AdState state;

    public AdController(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.state = IdleState.INSTANCE;
        this.bannerViews = IntObjectMapKt.mutableIntObjectMapOf();
    }

    @Override // unnamed.ActivityContentHost
    public final void attach(final ComponentActivity componentActivity, final int slot, LifecycleOwner lifecycleOwner, final ViewGroup viewGroup) {
        if (!this.preferences.getBoolean("isAdEnabled", false)) {
            return;
        }
        // Only the first attach for a slot builds and loads a banner; later calls go straight to
        // placing the stored one.
        if (!this.bannerViews.containsKey(slot) && !this.bannerViews.containsKey(slot)) {
            final ATBannerView bannerView = new ATBannerView(componentActivity);
            this.bannerViews.set(slot, bannerView);
            // Slot 1 has its own placement and every other slot shares the second one.
            bannerView.setPlacementId(slot == 1 ? "b68abdeb9c068c" : "b660273e43975d");
            bannerView.setBannerAdListener(new BannerListener(slot, 0, this, bannerView));
            HashMap hashMap = new HashMap();
            // The pixel size is set as local extras before loadAd, so the load request carries it.
            Size size = computeBannerSize(componentActivity);
            hashMap.put("key_width", Integer.valueOf(size.getWidth()));
            hashMap.put("key_height", Integer.valueOf(size.getHeight()));
            bannerView.setLocalExtra(hashMap);
            bannerView.loadAd();
            Lifecycle activityLifecycle = componentActivity.getLifecycle();
            // Cleanup is registered on the activity's lifecycle, not the owner's, and receives the
            // view, this controller and the slot.
            BannerCleanupAction cleanupAction = new BannerCleanupAction(bannerView, this, slot);
            LifecycleHelper.observe(activityLifecycle, null, null, cleanupAction, 12);
        }
        final ATBannerView attachedBanner = this.bannerViews.get(slot);
        // Does nothing if the slot has no view or the view already sits in this container, so
        // re-attaching to the same parent is a no-op.
        if (attachedBanner == null || attachedBanner.getParent() == viewGroup) {
            return;
        }
        LifecycleHelper.runOnLifecycle(lifecycleOwner.getLifecycle(), new BannerAttachAction(attachedBanner, this, componentActivity, viewGroup, 0));
        Lifecycle ownerLifecycle = lifecycleOwner.getLifecycle();
        DecodeLambda removeAction = new DecodeLambda(attachedBanner, 0);
        LifecycleHelper.observe(ownerLifecycle, null, null, removeAction, 12);
    }

    public final Size computeBannerSize(ComponentActivity componentActivity) {
        // Width is the window width minus 40 dp and height is width / 4.266667; for example, a
        // 1080 px window where 40 dp is 110 px gives 970 by (int)(970 / 4.266667) = 227.
        float width = WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(componentActivity).getBounds().width() - DimensionUtils.dpToPx(this.context, 40);
        return new Size((int) width, (int) (width / 4.266667f));
    }

    @Override // unnamed.ActivityContentHost
    public final void detach(ComponentActivity componentActivity) {
        if (!this.preferences.getBoolean("isAdEnabled", false) || !(this.state instanceof IdleState)) {
            return;
        }
        // State becomes loading before the load starts, so a second detach during loading returns
        // at the idle check.
        LoadingState loadingState = new LoadingState();
        loadingState.onLoad = null;
        this.state = loadingState;
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(componentActivity, "b660273c046605");
        rewardVideoAd.setAdListener(new LaunchTarget(3, this, rewardVideoAd, componentActivity));
        rewardVideoAd.load();
    }

    @Override // unnamed.ActivityContentHost
    public final void setContent(final ComponentActivity componentActivity, final Function0 function0) {
        final SwitchTask switchTask = new SwitchTask(1, componentActivity, function0);
        if (!this.preferences.getBoolean("isAdEnabled", false)) {
            ToastUtils.show(componentActivity, "Ads disabled");
            return;
        }
        final AdState currentState = this.state;
        // When idle, detach starts a load and moves the state to LoadingState, so the recursive
        // call takes the loading branch and stores the action as onLoad instead of recursing
        // again.
        if (currentState.equals(IdleState.INSTANCE)) {
            detach(componentActivity);
            setContent(componentActivity, function0);
        } else if (currentState instanceof ReadyState) {
            // The listener on the loaded video is replaced before show, so playback events reach
            // one that carries the SwitchTask.
            ATRewardVideoAd rewardVideoAd = (ATRewardVideoAd) ((ReadyState) currentState).ad;
            rewardVideoAd.setAdListener(new LaunchTarget(2, componentActivity, this, switchTask));
            rewardVideoAd.show(componentActivity);
        } else if (currentState instanceof LoadingState) {
            ((LoadingState) currentState).onLoad = new ActionTask(0, this, componentActivity, function0);
        } else {
            throw new CodedException(false);
        }
    }
}
