package unnamed;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

// Scrolls the stitch view one step in the given direction and repeats every 10 ms.
public final class StitchAutoScroll implements Runnable {

    /**
     * 0 scrolls up, 1 down, 2 left, and any other value right.
     */
    public final int direction;

    public final StitchWorkView view;

    public StitchAutoScroll(StitchWorkView view, int direction) {
        this.direction = direction;
        this.view = view;
    }

    @Override
    public final void run() {
        // Each branch reschedules itself, so scrolling continues until this runnable is removed
        // from scrollHandler. The step is read from view.borderWidth on every tick, so changes take
        // effect on the next run.
        switch (direction) {
            case 0:
                StitchWorkView.scrollViewOf(view).scrollBy(0, -view.borderWidth);
                view.handler.postDelayed(this, 10L);
                return;
            case 1:
                StitchWorkView.scrollViewOf(view).scrollBy(0, view.borderWidth);
                view.handler.postDelayed(this, 10L);
                return;
            case 2:
                StitchWorkView.scrollViewOf(view).scrollBy(-view.borderWidth, 0);
                view.handler.postDelayed(this, 10L);
                return;
            default:
                StitchWorkView.scrollViewOf(view).scrollBy(view.borderWidth, 0);
                view.handler.postDelayed(this, 10L);
                return;
        }
    }
}
