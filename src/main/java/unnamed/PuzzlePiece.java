package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.DecelerateInterpolator;

import sdks.collage.PuzzleView;

public final class PuzzlePiece {
    public final PointF center;
    public Rect bounds;
    public final ValueAnimator animator;
    public float posX;
    public float posY;
    public final RectF tempRect;
    public PuzzlePieceData item;
    public PuzzleLayout layout;
    public final Matrix matrix;
    public final Matrix tempMatrix;
    public final Matrix savedMatrix;
    public static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public PuzzlePiece(PuzzlePieceData mData, PuzzleLayout puzzleLayout, Matrix antiFlipMatrix) {
        item = mData;
        layout = puzzleLayout;
        matrix = antiFlipMatrix;
        savedMatrix = new Matrix();
        bounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        getDrawableWidth();
        getDrawableWidth();
        getDrawableHeight();
        getDrawableHeight();
        tempRect = new RectF();
        new PointF(puzzleLayout.centerX(), puzzleLayout.centerY());
        center = new PointF();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        tempMatrix = new Matrix();
    }

    public final void draw(Canvas canvas, int opacity, boolean forwardLayoutAnimation, boolean scaleNeeded) {
        if (item.drawable instanceof BitmapDrawable && !scaleNeeded) {
            int checkpoint = canvas.saveLayer(null, null, 31);
            Bitmap bitmap = ((BitmapDrawable) item.drawable).getBitmap();
            Paint paint = ((BitmapDrawable) item.drawable).getPaint();
            paint.setColor(Color.WHITE);
            paint.setAlpha(opacity);
            if (forwardLayoutAnimation) {
                Path path = layout.getPath();
                canvas.drawPath(path, paint);
                paint.setXfermode(srcInXfermode);
            }
            canvas.drawBitmap(bitmap, matrix, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(checkpoint);
        } else {
            canvas.save();
            if (forwardLayoutAnimation) {
                Path path2 = layout.getPath();
                canvas.clipPath(path2);
            }
            canvas.concat(matrix);
            item.drawable.setBounds(bounds);
            item.drawable.setAlpha(opacity);
            item.drawable.draw(canvas);
            canvas.restore();
        }
    }

    public final void animateToCenter(PuzzleView puzzleView) {
        saveMatrix();
        Matrix currentMatrix = matrix;
        float startValue = PuzzleMath.getMatrixScale(currentMatrix);
        float endValue = PuzzleMath.getMinScale(this);
        PointF startOffset = new PointF();
        mapBounds();
        center.x = tempRect.centerX();
        center.y = tempRect.centerY();
        startOffset.set(center);
        tempMatrix.set(currentMatrix);
        float factor = endValue / startValue;
        tempMatrix.postScale(factor, factor, startOffset.x, startOffset.y);
        RectF endRect = new RectF(bounds);
        tempMatrix.mapRect(endRect);
        float leftDiff = endRect.left > layout.left() ? layout.left() - endRect.left : 0.0F;
        float topDiff = endRect.top > layout.top() ? layout.top() - endRect.top : 0.0F;
        // A gap on the right or bottom side takes precedence over one on the left or top side
        float offsetX = endRect.right < layout.right() ? layout.right() - endRect.right : leftDiff;
        float offsetY = endRect.bottom < layout.bottom() ? layout.bottom() - endRect.bottom : topDiff;
        animator.end();
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ZoomAnimationListener(this, startValue, endValue, offsetX, offsetY, startOffset, puzzleView));
        animator.setDuration(0L);
        animator.start();
    }

    public final RectF mapBounds() {
        RectF rectF = tempRect;
        matrix.mapRect(rectF, new RectF(bounds));
        return rectF;
    }

    public final int getDrawableHeight() {
        return item.drawable.getIntrinsicHeight();
    }

    public final int getDrawableWidth() {
        return item.drawable.getIntrinsicWidth();
    }

    public final void constrainToLayout() {
        RectF mapBounds = mapBounds();
        if (mapBounds.left > layout.left() || mapBounds.top > layout.top() || mapBounds.right < layout.right() || mapBounds.bottom < layout.bottom()) {
            saveMatrix();
            mapBounds = mapBounds();
            float leftDiff = mapBounds.left > layout.left() ? layout.left() - mapBounds.left : 0.0F;
            float topDiff = mapBounds.top > layout.top() ? layout.top() - mapBounds.top : 0.0F;
            float offsetX = mapBounds.right < layout.right() ? layout.right() - mapBounds.right : leftDiff;
            float offsetY = mapBounds.bottom < layout.bottom() ? layout.bottom() - mapBounds.bottom : topDiff;
            matrix.postTranslate(offsetX, offsetY);
        }
    }

    public final void saveMatrix() {
        savedMatrix.set(matrix);
    }

    public final void setMatrix(Matrix newMatrix) {
        matrix.set(newMatrix);
        constrainToLayout();
    }

    public final void setItem(PuzzlePieceData newData) {
        item = newData;
        bounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        getDrawableWidth();
        getDrawableWidth();
        getDrawableHeight();
        getDrawableHeight();
    }
}
