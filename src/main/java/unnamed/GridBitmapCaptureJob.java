/*
 * A suspend lambda that takes a view and draws an image slot's bitmap into a new ARGB bitmap the
 * size of that view, then hands the result to a BitmapTarget. The slot's position rectangle is
 * stored in fractions of the view, so its centre and size are multiplied by the view's width and
 * height. invoke builds a fresh instance bound to the continuation, stores the view in captured
 * and runs the body at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 draws an image slot into a bitmap sized to a view (the slot's mask, which the cell
 * draws its photo through and hit-tests taps on). Variant 1 (applying a new grid state to a grid
 * work view) is kept in unnamed/library-copies/GridBitmapCaptureJob.java.
 */
public final class GridBitmapCaptureJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    /**
     * The view passed to invoke; invokeSuspend reads its size.
     */
    public Object captured;

    public GridBitmapCaptureJob(BitmapTarget bitmapTarget, ImageSlot imageSlot, Continuation continuation2) {
        super(3, continuation2);
        this.variant = 0;
        this.primary = bitmapTarget;
        this.secondary = imageSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj2;
        Continuation continuation2 = (Continuation) obj3;
        GridBitmapCaptureJob gridBitmapCaptureJob = new GridBitmapCaptureJob((BitmapTarget) this.primary, (ImageSlot) this.secondary, continuation2);
        gridBitmapCaptureJob.captured = view;
        Unit unitValue = Unit.INSTANCE;
        // Runs the body synchronously. Its result is discarded and Unit is returned.
        gridBitmapCaptureJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        ResultKt.throwOnFailure(obj);
        View view = (View) this.captured;
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out has zero width or height. In that case nothing is
        // drawn and the target keeps whatever bitmap it had before.
        if (width > 0 && height > 0) {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            BitmapTarget bitmapTarget = (BitmapTarget) obj3;
            // The target gets the new bitmap before drawing, so it holds the same bitmap the
            // canvas draws into.
            bitmapTarget.bitmap = bitmapCreateBitmap;
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            float f = width;
            ImageSlot imageSlot = (ImageSlot) obj2;
            // Positions are fractions: a centre x of 0.5 in a 400-pixel-wide view gives 200.
            float fCenterX = imageSlot.position.centerX() * f;
            float f2 = height;
            RectF rectF = imageSlot.position;
            float fCenterY = rectF.centerY() * f2;
            Matrix matrix = new Matrix();
            Bitmap bitmap = imageSlot.bitmap;
            // First moves the source bitmap so that its centre sits on the slot's centre.
            matrix.postTranslate(fCenterX - (bitmap.getWidth() / 2), fCenterY - (bitmap.getHeight() / 2));
            // Then scales about that centre so the bitmap fills the slot rectangle. For example, a
            // slot 0.5 wide in a 400-pixel view with a 100-pixel-wide bitmap gives an x scale of
            // 200 / 100 = 2.
            matrix.postScale((rectF.width() * f) / bitmap.getWidth(), (rectF.height() * f2) / bitmap.getHeight(), fCenterX, fCenterY);
            canvas.drawBitmap(bitmap, matrix, bitmapTarget.paint);
            // Asks the target to redraw now that its bitmap holds the drawn slot.
            bitmapTarget.invalidate();
        }
        return unitValue;
    }
}
