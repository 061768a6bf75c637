/*
 * A no-argument Kotlin function that moves one banner view into a target container when invoked.
 * It rejects any kind other than 0 and does nothing if the banner already sits in the target.
 * Otherwise it detaches the banner from its current ViewGroup parent and then adds it to the
 * container.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;

import com.anythink.banner.api.ATBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: moves a slot's banner into the given container of the activity, taking it out of the
 * container it was in before (a banner has one parent at a time).
 */
public final class BannerAttachAction implements Function0 {
    public final ATBannerView bannerView;
    public final AdController controller;
    public final ComponentActivity activity;
    public final ViewGroup container;
    public final int kind;

    public BannerAttachAction(ATBannerView bannerView, AdController controller, ComponentActivity activity, ViewGroup container, int kind) {
        this.bannerView = bannerView;
        this.controller = controller;
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalArgumentException("BannerAttachAction kind " + this.kind);
        }
        ViewParent parent = this.bannerView.getParent();
        if (parent == this.container) {
            return Unit.INSTANCE;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.bannerView);
        }
        // addView throws IllegalStateException for a child that still has a parent, so the detach
        // above has to come first.
        this.container.addView(this.bannerView);
        return Unit.INSTANCE;
    }
}
