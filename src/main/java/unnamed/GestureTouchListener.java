/*
 * Forwards every touch on a view to a GestureDetector, and reports the touch as handled when the
 * detector consumed it or when it is a touch-down.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands a view's touches to a gesture detector (kind 2: a stitch tile's double tap and long-press
 * drag); the touch counts as handled when the detector handled it.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    /**
     * Receives every event, including the down, so taps and long presses are tracked from their
     * start.
     */
    public final GestureDetector detector;
    public final int kind;

    public GestureTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The touch-down is claimed, so the view also sees the lift that makes a double tap; a
        // drag is still taken over by the scrolling parent.
        return this.detector.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
