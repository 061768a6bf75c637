/*
 * Renders one collage cell. A source bitmap is fitted over the slot rectangle from layer with a
 * center crop, then flipped, scaled and rotated in-plane and around Y, then shifted and scaled by
 * the user's extra adjustments. A mask bitmap drawn with DST_IN then cuts everything to the mask's
 * shape. One finger drags the image, two fingers pinch-scale it, taps reach the host's image-click
 * callback, and a drop on a sibling whose mask is hit asks the host to swap the two layer states.
 * setLayer must come before setLayerState, and frameWorkView must be set before any touch or drop
 * event, because both paths use it without a check.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;

import com.dornenex.breadcollage.app.work.FrameWorkView;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class BitmapTarget extends View {

    /**
     * Slot geometry read on every draw: a position rectangle in fractions of the view (multiplied
     * by the view size), flip flags, scale, and Z and Y rotation in degrees. setLayerState accepts
     * only a state whose frameLayer is this same object.
     */
    public ImageSlot layer;

    /**
     * Handle of the current bitmap load; startBitmapLoad closes it before launching another, so at
     * most one load is tracked at a time.
     */
    public ResourceCloser loadJob;

    /**
     * State last accepted by setLayerState; the drop and click paths pass it to the host.
     */
    public ImageLayer layerState;

    /**
     * Content image drawn under the transform; while it is null, onDraw paints the placeholder and
     * a single tap is enough to fire the click callback.
     */
    public Bitmap sourceBitmap;

    /**
     * Mask bitmap: onDraw draws nothing until it is set, then stretches it over the whole view,
     * and hitTestPixel samples it.
     */
    public Bitmap bitmap;

    /**
     * Base paint with anti-aliasing, filtering and dither; bitmapPaint is copied from it after
     * those flags are set.
     */
    public final Paint paint = new Paint();

    /**
     * Reused every frame for the scale that stretches the mask to the view.
     */
    public final Matrix matrix = new Matrix();

    /**
     * DST_IN keeps what was already drawn only where the mask has alpha, and weights it by that
     * alpha.
     */
    public final Paint maskPaint = new Paint();

    /**
     * Reset and rebuilt on every draw, so no transform carries over between frames.
     */
    public final Matrix transformMatrix = new Matrix();

    public final Paint bitmapPaint;

    /**
     * Created on first use, which happens only for a non-zero Y rotation; it works with
     * rotationCamera to build that rotation.
     */
    public final Lazy rotationYMatrix = LazyKt.lazy(() -> new Matrix());

    public final Lazy rotationCamera = LazyKt.lazy(() -> new Camera());

    public final int emptyColor = Color.parseColor("#F7F7F7");

    /**
     * Placeholder icon, built lazily from the context and drawn only while sourceBitmap is null.
     */
    public final Lazy emptyImageIcon;

    /**
     * Set by a hit ACTION_DOWN and cleared when a pinch starts or the gesture ends; move events
     * translate the image only while it is set.
     */
    public boolean dragging;

    /**
     * Pointer position at ACTION_DOWN; move and up events measure from it for dragging, the slop
     * check and tap detection.
     */
    public float downX;

    public float downY;

    /**
     * Extra translation captured at ACTION_DOWN, so a drag adds the finger's total offset to the
     * starting position instead of accumulating per event.
     */
    public float startXPercent;

    public float startYPercent;

    /**
     * Movement in pixels beyond which a gesture is no longer a tap and the pending long press is
     * cancelled.
     */
    public final int touchSlop;

    /**
     * When false, a second finger does not start a pinch, so touch cannot change extraScale.
     */
    public boolean enableScaling = true;

    /**
     * User zoom applied after the slot transform and pivoting at the slot center; copied from the
     * layer state and changed by pinching.
     */
    public float extraScale = 1.0f;

    /**
     * Camera depth relative to the view width; onDraw overwrites it whenever it applies a Y
     * rotation.
     */
    public float cameraZPercent;

    /**
     * Extra shift as a fraction of the view width (extraYPercent uses the height): 0.1 on a 500 px
     * wide view moves the image 50 px right.
     */
    public float extraXPercent;

    public float extraYPercent;

    /**
     * True from the moment the second finger lands until fewer than two pointers remain; while it
     * is set, move events rescale instead of translating.
     */
    public boolean pinching;

    /**
     * Distance between the first two pointers when the pinch began; the new scale is the current
     * distance divided by this, times initialScale.
     */
    public float startDistance;

    public float initialScale = 1.0f;

    /**
     * Elapsed-realtime timestamp of the previous tap, compared against the double-tap timeout.
     */
    public long lastTapTime;

    public final long longPressTimeout;

    /**
     * Main-thread handler used in this class only for the long-press timer, so clearing all its
     * callbacks cancels just that runnable.
     */
    public final Handler handler;

    public final DispatchRunnable longPressRunnable;

    /**
     * Called at the end of every gesture, on ACTION_UP and ACTION_CANCEL alike.
     */
    public Function0<Unit> onUp;

    /**
     * Host view that holds the shared manipulation lock and the click and swap callbacks.
     */
    public FrameWorkView frameWorkView;

    public final ImageSlot getLayer() {
        ImageSlot imageSlot = this.layer;
        if (imageSlot != null) {
            return imageSlot;
        }
        return null;
    }

    public final void setLayer(ImageSlot imageSlot) {
        this.layer = imageSlot;
    }

    @NonNull
    public final ImageLayer getLayerState() {
        ImageLayer workEntry = this.layerState;
        if (workEntry != null) {
            return workEntry;
        }
        return null;
    }

    public final boolean getEnableScaling() {
        return this.enableScaling;
    }

    public final void setEnableScaling(boolean z) {
        this.enableScaling = z;
    }

    public final float getExtraScale() {
        return this.extraScale;
    }

    public final void setExtraScale(float f) {
        this.extraScale = f;
    }

    public final float getCameraZPercent() {
        return this.cameraZPercent;
    }

    public final void setCameraZPercent(float f) {
        this.cameraZPercent = f;
    }

    public final float getExtraXPercent() {
        return this.extraXPercent;
    }

    public final void setExtraXPercent(float f) {
        this.extraXPercent = f;
    }

    public final float getExtraYPercent() {
        return this.extraYPercent;
    }

    public final void setExtraYPercent(float f) {
        this.extraYPercent = f;
    }

    @NonNull
    public final Function0<Unit> getOnUp() {
        Function0<Unit> function0 = this.onUp;
        if (function0 != null) {
            return function0;
        }
        return null;
    }

    public final void setOnUp(@NonNull Function0<Unit> function0) {
        this.onUp = function0;
    }

    public BitmapTarget(Context context) {
        super(context, null);
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setFilterBitmap(true);
        this.maskPaint.setDither(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Copied after the flags are set, so the content paint shares them without taking on the
        // DST_IN mode.
        this.bitmapPaint = new Paint(this.paint);
        this.emptyImageIcon = LazyKt.lazy(new ContextProvider(context, 0));
        // An offscreen software layer makes the DST_IN mask pass composite against this view's own
        // pixels rather than against whatever lies behind it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.handler = new Handler(Looper.getMainLooper());
        this.longPressRunnable = new DispatchRunnable(this, 16);
    }

    @NonNull
    private final Camera getRotationCamera() {
        return (Camera) this.rotationCamera.getValue();
    }

    @NonNull
    private final Drawable getEmptyImageIcon() {
        return (Drawable) this.emptyImageIcon.getValue();
    }

    private final Matrix getRotationYMatrix() {
        return (Matrix) this.rotationYMatrix.getValue();
    }

    /**
     * Ignores a state equal to the current one, so an identical update neither restarts the load
     * nor resets the user adjustments. Any other state must belong to this view's layer by
     * reference, otherwise IllegalArgumentException is thrown. The method then restarts the bitmap
     * load, copies scale, translation and camera depth from the state, and redraws.
     */
    public final void setLayerState(@NonNull ImageLayer workEntry) {
        if (this.layerState != null && ObjectsUtil.objectEquals(getLayerState(), workEntry)) {
            return;
        }
        if (workEntry.frameLayer != getLayer()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.layerState = workEntry;
        startBitmapLoad(workEntry.filteredBitmap);
        this.extraScale = workEntry.scale;
        this.extraXPercent = workEntry.translationXPercentage;
        this.extraYPercent = workEntry.translationYPercentage;
        this.cameraZPercent = workEntry.cameraZPercent;
        invalidate();
    }

    /**
     * Closes any running load, then launches a coroutine bound to this view for the given bitmap
     * and keeps its handle.
     */
    public final void startBitmapLoad(Bitmap bitmap) {
        ResourceCloser closeable = this.loadJob;
        if (closeable != null) {
            closeable.close();
        }
        this.loadJob = ViewLaunchKt.launch(this, new ViewHeightSyncCoroutine(this, bitmap));
    }

    // A point hits this view only where the mask bitmap has a non-zero pixel.
    public final boolean hitTestPixel(float f, float f2) {
        // Scales view coordinates into mask coordinates: a 200x100 mask on a 400x200 view maps
        // (100, 50) to (50, 25). Any exception while reading, such as no mask yet or a point
        // outside the bitmap, leaves pixel at 0 and counts as a miss.
        int pixel = 0;
        try {
            Bitmap bitmap = this.bitmap;
            Bitmap pixelSource = null;
            float width = f * (bitmap.getWidth() / (getWidth() * 1.0f));
            Bitmap bitmap2 = this.bitmap;
            if (bitmap2 != null) {
                pixelSource = bitmap2;
            }
            pixel = pixelSource.getPixel(AlphaUtils.roundFloatToInt(width), AlphaUtils.roundFloatToInt(f2 * (pixelSource.getHeight() / (getHeight() * 1.0f))));
        } catch (Exception unused) {
        }
        return pixel != 0;
    }

    /**
     * Returns true in every case after the framework's click handling.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Returns true for ACTION_DRAG_STARTED (1) so the view keeps receiving drag events. On
     * ACTION_DROP (3) it searches the parent's BitmapTarget children, this one included and in
     * child order, for the first whose mask is hit at the drop point. It reports a swap and
     * returns true only when the drag's local state is a BitmapTarget other than the one hit;
     * every other case returns false.
     */
    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        Sequence objectIterable;
        BitmapTarget bitmapTarget;
        Integer action = dragEvent != null ? Integer.valueOf(dragEvent.getAction()) : null;
        if (action == null || action.intValue() != 1) {
            if (action != null && action.intValue() == 3) {
                float x = dragEvent.getX();
                float y = dragEvent.getY();
                ViewParent parent = getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null && (objectIterable = ViewGroupKt.getChildren(viewGroup)) != null) {
                    Iterator it = ((Iterable) kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterIsInstance(objectIterable, BitmapTarget.class))).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((BitmapTarget) next).hitTestPixel(x, y)) {
                                bitmapTarget = (BitmapTarget) next;
                                break;
                            }
                        } else {
                            bitmapTarget = null;
                            break;
                        }
                    }
                    BitmapTarget bitmapTarget2 = bitmapTarget;
                    if (bitmapTarget2 != null) {
                        Object localState = dragEvent.getLocalState();
                        BitmapTarget draggedTarget = localState instanceof BitmapTarget ? (BitmapTarget) localState : null;
                        if (draggedTarget == null || draggedTarget == bitmapTarget2) {
                            return false;
                        }
                        // The host gets the dragged image's state first and the hit image's state
                        // second.
                        this.frameWorkView.getOnImageSwap().invoke(draggedTarget.getLayerState(), bitmapTarget2.getLayerState());
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.layer == null || this.bitmap == null) {
            return;
        }
        Bitmap matrixUtilsResize = this.sourceBitmap;
        float width = getWidth() * 1.0f;
        float height = getHeight() * 1.0f;
        // Slot center in pixels: a 1000 px wide view with a slot centered at 0.25 gives 250.
        float width2 = width * getLayer().position.centerX();
        float height2 = height * getLayer().position.centerY();
        if (matrixUtilsResize != null) {
            float width3 = matrixUtilsResize.getWidth();
            float height3 = matrixUtilsResize.getHeight();
            Matrix matrix = this.transformMatrix;
            matrix.reset();
            // Centering the bitmap on the slot center first lets every later scale and rotation
            // pivot at that same point.
            matrix.postTranslate(width2 - (width3 / 2), height2 - (height3 / 2));
            float width4 = width * getLayer().position.width();
            float height4 = height * getLayer().position.height();
            // Center crop: the bitmap is matched to the slot along one side and the other side
            // overflows. A 100x200 bitmap (ratio 0.5) in a 400x400 slot (ratio 1) takes the first
            // branch and scales to 400x800, so the slot is fully covered.
            float f = width3 / height3;
            if (f < width4 / height4) {
                height4 = width4 / f;
            } else {
                width4 = f * height4;
            }
            matrix.postScale(width4 / width3, height4 / height3, width2, height2);
            // Negative factors mirror the image about the slot center.
            matrix.postScale(getLayer().flipHorizontally ? -1.0f : 1.0f, getLayer().flipVertically ? -1.0f : 1.0f, width2, height2);
            matrix.postScale(getLayer().scale, getLayer().scale, width2, height2);
            matrix.postRotate(getLayer().rotationZ, width2, height2);
            // Camera rotates about the origin, so the pre- and post-translates move the pivot to
            // the slot center; the width check keeps cameraZPercent from dividing by zero.
            if (getLayer().rotationY != 0.0f && width > 0.0f) {
                getRotationYMatrix().reset();
                getRotationCamera().save();
                getRotationCamera().rotateY(-getLayer().rotationY);
                getRotationCamera().getMatrix(getRotationYMatrix());
                getRotationCamera().restore();
                getRotationYMatrix().preTranslate(-width2, -height2);
                getRotationYMatrix().postTranslate(width2, height2);
                matrix.postConcat(getRotationYMatrix());
                this.cameraZPercent = getRotationCamera().getLocationZ() / width;
            }
            // User adjustments come last, so the extra translation is a plain screen shift in view
            // fractions that rotation and flipping do not redirect.
            float f2 = this.extraScale;
            matrix.postScale(f2, f2, width2, height2);
            matrix.postTranslate(this.extraXPercent * width, this.extraYPercent * height);
            // restoreToCount in finally keeps the canvas save stack balanced even if drawing
            // throws.
            int iSave = canvas.save();
            canvas.concat(matrix);
            try {
                canvas.drawBitmap(matrixUtilsResize, 0.0f, 0.0f, this.bitmapPaint);
            } finally {
                canvas.restoreToCount(iSave);
            }
        } else {
            // Placeholder: the whole view is filled with emptyColor and the icon is centered on
            // the slot at its intrinsic size. Integer halving drops a pixel for odd sizes, so a 25
            // px icon gets 24 px bounds.
            int intrinsicWidth = getEmptyImageIcon().getIntrinsicWidth();
            int intrinsicHeight = getEmptyImageIcon().getIntrinsicHeight();
            canvas.drawColor(this.emptyColor);
            Drawable emptyIcon = getEmptyImageIcon();
            int centerX = (int) width2;
            int halfWidth = intrinsicWidth / 2;
            int centerY = (int) height2;
            int halfHeight = intrinsicHeight / 2;
            emptyIcon.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            getEmptyImageIcon().draw(canvas);
        }
        // Stretch the mask over the whole view and keep only the content inside it.
        Matrix maskMatrix = this.matrix;
        // The mask is drawn last so DST_IN clips content and placeholder alike; a 200x100 mask on
        // a 400x200 view scales by 2 on each axis.
        maskMatrix.reset();
        maskMatrix.postScale(width / this.bitmap.getWidth(), height / this.bitmap.getHeight());
        int maskSave = canvas.save();
        canvas.concat(maskMatrix);
        try {
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.maskPaint);
        } finally {
            canvas.restoreToCount(maskSave);
        }
    }

    /**
     * While the host's current manipulating image is a different BitmapTarget, every event is
     * refused, so only one image reacts per gesture. Action codes are 0 down, 1 up, 2 move, 3
     * cancel, 5 extra pointer down and 6 pointer up. Past that lock check, every event except an
     * ACTION_DOWN that misses the mask returns true.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (this.frameWorkView.getCurrentManipulatingImage() != null) {
            if (this.frameWorkView.getCurrentManipulatingImage() != this) {
                return false;
            }
        }
        float x = event.getX();
        float y = event.getY();
        int actionMasked = event.getActionMasked();
        // A down claims the gesture only where the mask is hit; returning false otherwise lets the
        // event reach views below.
        if (actionMasked == 0) {
            if (hitTestPixel(x, y)) {
                this.frameWorkView.setCurrentManipulatingImage(this);
                this.dragging = true;
                this.downX = x;
                this.downY = y;
                this.startXPercent = this.extraXPercent;
                this.startYPercent = this.extraYPercent;
                // Clearing first ensures only one long-press timer is ever pending.
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(this.longPressRunnable, this.longPressTimeout);
                return true;
            }
            return false;
        } else if (actionMasked == 1) {
            this.handler.removeCallbacksAndMessages(null);
            // A tap is an up within touchSlop of the down point. Without a source image, one tap
            // fires the click callback. With an image, a tap fires it only if the previous tap was
            // less than the double-tap timeout ago, and otherwise just records its time.
            if (StickerDrawView.distance(x, y, this.downX, this.downY) <= this.touchSlop) {
                super.performClick();
                if (this.sourceBitmap == null) {
                    this.frameWorkView.getOnImageClick().invoke(getLayerState());
                } else {
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    if (jElapsedRealtime - this.lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        this.frameWorkView.getOnImageClick().invoke(getLayerState());
                    } else {
                        this.lastTapTime = jElapsedRealtime;
                    }
                }
            }
            // Releasing the lock lets other images react to the next gesture.
            this.frameWorkView.setCurrentManipulatingImage(null);
            this.dragging = false;
            this.pinching = false;
            getOnUp().invoke();
            return true;
        }
        if (actionMasked == 2) {
            // Pinch example: a pinch that starts at 200 px and scale 1.2 and reaches 300 px yields
            // 300 / 200 × 1.2 = 1.8.
            if (this.pinching && event.getPointerCount() >= 2) {
                float fDistance = StickerDrawView.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                float f = this.startDistance;
                this.extraScale = (fDistance / f) * this.initialScale;
                invalidate();
            } else if (this.dragging) {
                // Drag example: moving 50 px right on a 500 px wide view adds 0.1 to the
                // translation captured at down.
                this.extraXPercent = this.startXPercent + ((x - this.downX) / getWidth());
                this.extraYPercent = this.startYPercent + ((y - this.downY) / getHeight());
                invalidate();
            }
            // Moving past the slop cancels the long press; the result is true either way.
            if (StickerDrawView.distance(x, y, this.downX, this.downY) >= this.touchSlop) {
                this.handler.removeCallbacksAndMessages(null);
                return true;
            }
            return true;
        }
        if (actionMasked != 3) {
            if (actionMasked != 5) {
                if (actionMasked == 6) {
                    this.handler.removeCallbacksAndMessages(null);
                    // The pointer count still includes the lifting pointer, so three pointers
                    // leave two and the pinch continues, while two leave one and it stops.
                    // dragging is not set again, so the remaining finger moves nothing.
                    this.pinching = event.getPointerCount() - 1 >= 2;
                    return true;
                }
            } else {
                this.handler.removeCallbacksAndMessages(null);
                // Starts a pinch once per gesture and only when scaling is enabled: dragging
                // stops, and the distance between the first two pointers and the current
                // extraScale become the baseline.
                if (!this.pinching && this.enableScaling) {
                    if (event.getPointerCount() < 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    this.dragging = false;
                    this.pinching = true;
                    this.startDistance = StickerDrawView.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.initialScale = this.extraScale;
                    return true;
                }
            }
            return true;
        }
        // Cancel ends the gesture like an up but is never counted as a tap.
        this.handler.removeCallbacksAndMessages(null);
        this.frameWorkView.setCurrentManipulatingImage(null);
        this.dragging = false;
        this.pinching = false;
        getOnUp().invoke();
        return true;
    }
}
