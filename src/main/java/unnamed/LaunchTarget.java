/*
 * One listener class serves both reward-video phases, chosen by kind, and the three Object fields
 * mean different things for each kind. controller() and activity() pick the right field, so a kind
 * paired with the wrong arguments fails with a ClassCastException. Load callbacks move the shared
 * AdController.state between LoadingState, ReadyState and IdleState. Show callbacks only reset it
 * to IdleState or run the reward task. A callback that doesn't belong to the listener's kind
 * returns without effect.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * AdController's reward video listeners, by kind:
 * 3 (controller, ad, activity) listens to a load: a loaded ad becomes ReadyState and the show
 * request that waited in LoadingState runs; a failed load goes back to IdleState.
 * 2 (activity, controller, reward task) listens to a show: the reward runs the task (the action the
 * user watched the ad for); closing or a failed play goes back to IdleState.
 */
public final class LaunchTarget implements ATRewardVideoListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LaunchTarget(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private AdController controller() {
        return (AdController) (this.kind == 3 ? this.first : this.second);
    }

    private ComponentActivity activity() {
        return (ComponentActivity) (this.kind == 3 ? this.third : this.first);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (this.kind != 3) {
            return;
        }
        AdController controller = controller();
        // The old state is read before it is replaced, because the waiting show request lives in
        // LoadingState.onLoad and would be lost once ReadyState is written.
        AdState previous = controller.state;
        controller.state = new ReadyState((ATRewardVideoAd) this.second);
        // A request made while loading shows the ad now.
        if (previous instanceof LoadingState && ((LoadingState) previous).onLoad != null) {
            ((LoadingState) previous).onLoad.invoke();
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        if (this.kind != 3) {
            return;
        }
        AdController controller = controller();
        AdState previous = controller.state;
        controller.state = IdleState.INSTANCE;
        // Only a waiting request is told; a load nobody waits for fails quietly.
        if (previous instanceof LoadingState && ((LoadingState) previous).onLoad != null) {
            // For kind 3 the activity is the third constructor argument, and the message is the ad
            // error's full error text.
            ToastUtils.show(activity(), adError.getFullErrorInfo());
        }
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        if (this.kind == 2) {
            ((SwitchTask) this.third).invoke();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        if (this.kind == 2) {
            // Closing resets the state to IdleState whether or not onReward ran first; for kind 2,
            // controller() reads the second field.
            controller().state = IdleState.INSTANCE;
        }
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        if (this.kind == 2) {
            controller().state = IdleState.INSTANCE;
            ToastUtils.show(activity(), adError.getFullErrorInfo());
        }
    }
}
