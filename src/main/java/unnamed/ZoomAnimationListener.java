/*
 * On each animation frame, resets a puzzle piece's matrix from its saved matrix, scales it about a
 * fixed pivot, translates it, and then redraws the puzzle view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;

import sdks.collage.PuzzleView;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float dx;
    public final float dy;
    public final float endScale;
    public final PuzzlePiece controller;
    public final PointF pivot;
    public final float startScale;
    public final PuzzleView view;

    public ZoomAnimationListener(PuzzlePiece generalPiece, float f, float f2, float f3, float f4, PointF pointF, PuzzleView puzzleView) {
        this.controller = generalPiece;
        this.startScale = f;
        this.endScale = f2;
        this.dx = f3;
        this.dy = f4;
        this.pivot = pointF;
        this.view = puzzleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PuzzlePiece generalPiece = this.controller;
        // A null controller throws NullPointerException here, before any work is done.
        generalPiece.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        float f = this.endScale;
        // The animator must produce Float values, or the cast throws ClassCastException.
        float floatValue = ((Float) animatedValue).floatValue();
        float f2 = this.startScale;
        // The scale is relative to the start: it interpolates from startScale to endScale and then
        // divides by startScale. Example: start 2, end 3 and fraction 0.5 give (1 * 0.5 + 2) / 2 =
        // 1.25.
        f = ((f - f2) * floatValue + f2) / f2;
        // The translation grows linearly with the fraction, reaching the full dx and dy at 1.
        float floatValue2 = ((Float) animatedValue).floatValue() * this.dx;
        float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue() * this.dy;
        Matrix matrix = generalPiece.savedMatrix;
        // Restarting from savedMatrix on each frame keeps updates from compounding. Because
        // scaling comes first and translation after, dx and dy are not themselves scaled.
        generalPiece.matrix.set(matrix);
        float f3 = this.pivot.x;
        float f4 = this.pivot.y;
        generalPiece.matrix.postScale(f, f, f3, f4);
        generalPiece.matrix.postTranslate(floatValue2, floatValue3);
        this.view.invalidate();
    }
}
