/*
 * A Function0 that shows the splash ad held in adHolder inside a ViewGroup, using the given
 * activity. The kind decides how container is read: kind 1 is the ViewGroup itself, any other kind
 * is a SplashAdHolder whose value is the ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.anythink.splashad.api.ATSplashAd;

import kotlin.jvm.functions.Function0;

/**
 * Shows the loaded splash ad in the launch screen's container. Kind 1 is given the container
 * itself (it arrived after the ad was ready); kind 2 is given the slot the container was saved in
 * (the ad became ready after the container arrived).
 */
public final class ShowSplashAdAction implements Function0 {
    public final int kind;
    public final SplashAdHolder adHolder;
    public final ComponentActivity activity;
    public final Object container;

    public ShowSplashAdAction(int kind, SplashAdHolder adHolder, ComponentActivity activity, Object container) {
        this.kind = kind;
        this.adHolder = adHolder;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 is read as a holder. If the container does not match its kind,
        // this cast throws ClassCastException.
        ViewGroup root = this.kind == 1 ? (ViewGroup) this.container : (ViewGroup) ((SplashAdHolder) this.container).value;
        ((ATSplashAd) this.adHolder.value).show(this.activity, root);
        return kotlin.Unit.INSTANCE;
    }
}
