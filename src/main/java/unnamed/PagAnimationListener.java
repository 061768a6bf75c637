package unnamed;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

/**
 * Turns PAG view animation events into one Boolean callback: true when the animation starts and
 * false when it ends. Repeat and update events are ignored.
 */
public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final Function1 callback;

    public PagAnimationListener(Function1 callback) {
        this.callback = callback;
    }

    /**
     * A cancel sends nothing, so the last value the callback received stays true if the animation
     * is cancelled after it started.
     */
    @Override
    public final void onAnimationCancel(PAGView view) {
    }

    @Override
    public final void onAnimationEnd(PAGView view) {
        Boolean bool = Boolean.FALSE;
        callback.invoke(bool);
    }

    @Override
    public final void onAnimationRepeat(PAGView view) {
    }

    @Override
    public final void onAnimationStart(PAGView view) {
        Boolean bool = Boolean.TRUE;
        callback.invoke(bool);
    }

    @Override
    public final void onAnimationUpdate(PAGView view) {
    }
}
