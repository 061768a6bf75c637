/*
 * A plain holder with three final references; it only stores the ad slot, the activity and the
 * container slot, and has no behaviour.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * What a pending launch keeps of its splash ad request: the slot holding the ad, the activity it
 * shows in, and the slot where the launch screen's container waits until the ad is ready.
 */
public final class SplashAdCallback {
    public final SplashAdHolder adHolder;
    public final ComponentActivity activity;
    /**
     * A separate SplashAdHolder from adHolder: it holds the container, not the ad.
     */
    public final SplashAdHolder pendingHolder;

    public SplashAdCallback(SplashAdHolder adHolder, ComponentActivity activity, SplashAdHolder pendingHolder) {
        this.adHolder = adHolder;
        this.activity = activity;
        this.pendingHolder = pendingHolder;
    }
}
