/*
 * Sends each frame of a ValueAnimator to one of two static AppBarLayout helpers, passing the
 * layout, its shape drawable and the animator. The mode fixed at construction picks the helper.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppBarLayout layout;
    public final MaterialShapeDrawable drawable;

    public AppBarAnimListener(AppBarLayout appBarLayout, MaterialShapeDrawable bgDrawable, int mode) {
        this.mode = mode;
        this.layout = appBarLayout;
        this.drawable = bgDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                AppBarLayout.a(layout, drawable, animator);
                return;
            // Any mode other than 0, not only 1, goes to AppBarLayout.b.
            default:
                AppBarLayout.b(layout, drawable, animator);
                return;
        }
    }
}
