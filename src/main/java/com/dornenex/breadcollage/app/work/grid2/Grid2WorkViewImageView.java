/*
 * Draws a bitmap scaled to cover the view, then applies the user's zoom about the centre and a pan
 * stored as fractions of the view size. One finger pans and two fingers pinch-zoom relative to the
 * span at the second touch. A tap within the touch slop counts as a click, and two such taps
 * within the double-tap timeout fire onDoubleTap. Every finger lift reports the current scale and
 * offsets through onImageTransformationChange. The parent may not intercept touches between the
 * first finger down and the lift or cancel.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Geometry;
import unnamed.Grid2Config;
import unnamed.UnitValue;

@StabilityInferred(parameters = 0)
public final class Grid2WorkViewImageView extends View {

    public Bitmap imageBitmap;
    /**
     * A multiplier applied after the cover fit, so 1 means the image just covers the view. No
     * limit is applied here.
     */
    public float scale;
    public final Paint paint;
    public final Matrix matrix;
    /**
     * 0.5 gives no translation in onDraw. With a 1000px wide view, 0.6 shifts the image 100px to
     * the right.
     */
    public float offsetXFraction;
    public float offsetYFraction;
    public final int touchSlop;
    public boolean isPanning;
    public boolean isZooming;
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    public float initialSpan;
    public float baseScale;
    /**
     * Stamped only by a tap that does not complete a double tap.
     */
    public long lastTapTime;
    public Function0 onDoubleTap;
    public Function1 onImageTransformationChange;

    public Grid2WorkViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        paint2.setDither(true);
        this.paint = paint2;
        this.matrix = new Matrix();
        this.scale = 1.0f;
        this.offsetXFraction = 0.5f;
        this.offsetYFraction = 0.5f;
        this.setImportantForAccessibility(2);
        // Scaled touch slop: the largest distance in pixels a finger may move and still count as a
        // tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.baseScale = 1.0f;
    }

    public final Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    /**
     * A fresh snapshot of the scale and both offsets, sent on every finger lift.
     */
    private final Grid2Config getImageTransformation() {
        return new Grid2Config(this.scale, this.offsetXFraction, this.offsetYFraction);
    }

    public final Function0<UnitValue> getOnDoubleTap() {
        return this.onDoubleTap;
    }

    public final Function1<Grid2Config, UnitValue> getOnImageTransformationChange() {
        return this.onImageTransformationChange;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Bitmap src = this.imageBitmap;
        // Without a bitmap, nothing is drawn, not even the white background.
        if (src == null) return;
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        float imageWidth = src.getWidth();
        float imageHeight = src.getHeight();
        float imageAspectRatio = imageWidth / imageHeight;
        // White fills any area the image leaves uncovered after zooming out or panning.
        canvas.drawColor(-1);
        Matrix matrix = this.matrix;
        matrix.reset();
        float viewAspectRatio = viewWidth / viewHeight;
        // A relatively wider image is matched to the view height and overflows sideways. For
        // example, a 2000×1000 image in a 1000×1000 view scales by 0.5 to 1000×500 drawn as 2000
        // wide at height 1000, wait: it scales to height 1000 and width 2000, and shifts left by
        // 500.
        if (imageAspectRatio > viewAspectRatio) {
            float newHeight = viewHeight;
            float newWidth = newHeight * imageAspectRatio;
            float scaleX = newWidth / imageWidth;
            float scaleY = newHeight / imageHeight;
            matrix.postScale(scaleX, scaleY);
            // This centring uses viewWidth on the horizontal axis, and the branch below uses
            // viewHeight vertically, so the overflow is split evenly on both sides.
            matrix.postTranslate(-(newWidth - viewWidth) / 2.0F, 0.0F);
        } else {
            // A taller image, or one with an equal ratio, is matched to the view width and centred
            // vertically.
            float newWidth = viewWidth;
            float newHeight = newWidth / imageAspectRatio;
            float scaleX = newWidth / imageWidth;
            float scaleY = newHeight / imageHeight;
            matrix.postScale(scaleX, scaleY);
            matrix.postTranslate(0.0F, -(newHeight - viewHeight) / 2.0F);
        }

        float centerX = viewWidth / 2.0F;
        float centerY = viewHeight / 2.0F;
        // Applied after the fit, so the zoom pivots on the view centre.
        matrix.postScale(this.scale, this.scale, centerX, centerY);
        // The offsets are converted to pixels relative to the centre. For example, x = 0.4 in a
        // 1000px view moves the image by 400 − 500 = −100px.
        matrix.postTranslate((this.offsetXFraction * viewWidth) - centerX, (this.offsetYFraction * viewHeight) - centerY);

        canvas.drawBitmap(src, matrix, this.paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A null event is passed straight to the base class.
        if (event == null) return super.onTouchEvent(null);

        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag or pinch. This is released on
                // lift or cancel.
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                this.downX = x;
                this.downY = y;
                // Each new gesture starts as a pan and clears any zoom from the previous one.
                this.isPanning = true;
                this.isZooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The span between the first two pointers and the current scale are captured. If
                // the span is 200 now and 300 later, a base scale of 1 becomes 1.5.
                if (event.getPointerCount() >= 2) {
                    this.isZooming = true;
                    this.isPanning = false;
                    this.initialSpan = Geometry.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.baseScale = this.scale;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The pan delta is measured from lastX and lastY, which are updated after every
                // event. After a pinch, isPanning stays false until the next first finger down.
                if (event.getPointerCount() == 1 && this.isPanning) {
                    // The pixel delta is divided by the view size to become a fraction. A 100px
                    // drag across a 1000px view adds 0.1.
                    this.offsetXFraction += (x - this.lastX) / this.getWidth();
                    this.offsetYFraction += (y - this.lastY) / this.getHeight();
                    this.invalidate();
                } else if (event.getPointerCount() >= 2 && this.isZooming) {
                    float newSpan = Geometry.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.scale = this.baseScale * newSpan / this.initialSpan;
                    this.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a lift within the slop of the down point counts as a tap. After a pinch the
                // click still fires, but double-tap tracking is skipped.
                if (Geometry.distance(x, y, this.downX, this.downY) <= this.touchSlop) {
                    super.performClick();

                    if (!this.isZooming) {
                        long currentTimestamp = SystemClock.elapsedRealtime();
                        // The second tap must come within the system double-tap timeout of the
                        // stamped first tap.
                        if (currentTimestamp - this.lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                            Function0 callback = this.onDoubleTap;
                            if (callback != null) {
                                callback.invoke();
                            }

                        } else {
                            this.lastTapTime = currentTimestamp;
                        }
                    }
                }

                // Reported on every lift, whether the gesture was a tap, a drag or a pinch.
                Function1 transformCallback = this.onImageTransformationChange;
                if (transformCallback != null) {
                    transformCallback.invoke(this.getImageTransformation());
                }

            // ACTION_UP has no break, so it falls through to here, and both lift and cancel let
            // the parent intercept again.
            case MotionEvent.ACTION_CANCEL:
                ViewParent parent3 = this.getParent();
                if (parent3 != null) {
                    parent3.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Runs for every event, so the next move measures from this point, including from the down
        // position.
        this.lastX = x;
        this.lastY = y;
        // Returning true consumes every event, so this view receives the rest of the gesture.
        return true;
    }

    @Override
    public final boolean performClick() {
        // Always reports the click as handled.
        super.performClick();
        return true;
    }

    public final void setImageBitmap(Bitmap bitmap) {
        // Only stores and redraws. onDraw recomputes the fit matrix on each draw.
        this.imageBitmap = bitmap;
        this.invalidate();
    }

    public final void setOnDoubleTap(Function0<UnitValue> function0) {
        this.onDoubleTap = function0;
    }

    public final void setOnImageTransformationChange(Function1<? super Grid2Config, UnitValue> function1) {
        this.onImageTransformationChange = function1;
    }
}
