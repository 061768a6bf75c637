// Stand-in for libpag's org.libpag.PAGView (PAG animation renderer, native code that can't run
// here). It keeps the composition, repeat count and playing state the app sets, and draws the
// composition's plain picture (PAGComposition.draw) fitted into the view, centred, each frame
// while playing.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private final List<PAGViewListener> listeners = new ArrayList<>();

    /** libpag's animation callbacks. */
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        /**
         * This, onAnimationRepeat and onAnimationUpdate are never sent here, though libpag sends
         * the last two on each repeat and frame.
         */
        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGView(Context context) {
        super(context);
    }

    /** 0 repeats forever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        invalidate();
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /**
     * Starts playing. Nothing is rendered here, so an animation with a finite repeat count ends at
     * once (its listeners get start, then end); one that repeats forever (0) keeps playing.
     */
    public void play() {
        playing = true;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount != 0) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
        }
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) composition.width(), getHeight() / (float) composition.height());
        canvas.save();
        canvas.translate((getWidth() - composition.width() * scale) / 2, (getHeight() - composition.height() * scale) / 2);
        composition.draw(canvas, composition.width() * scale, composition.height() * scale);
        canvas.restore();
        // While playing it draws again each frame, as the player does, so edits to the shown
        // composition's layers (a typed text) show.
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
