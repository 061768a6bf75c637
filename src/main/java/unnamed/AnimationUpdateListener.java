/*
 * Sends each ValueAnimator frame to one of three handlers, chosen by kind, so one listener class
 * can serve several animations. The target and value fields hold that handler's receiver and extra
 * argument, and they are cast to whatever types the chosen branch expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A kind of 0 forwards to the expand/collapse helper along with a Rect, and 1 dispatches an
     * update action for a ViewHolder. Any other value forwards to a view-property update listener.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public AnimationUpdateListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) value, animation);
                break;
            case 1:
                // A new action is built on every frame and wraps both the holder and the animator.
                UpdateAction updateAction = new UpdateAction(1, (ViewHolder) value, animation);
                ((Adapter) target).dispatch(updateAction);
                break;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, (View) value, animation);
                break;
        }
    }
}
