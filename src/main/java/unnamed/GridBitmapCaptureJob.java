package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import coil3.target.ImageViewTarget;

import com.dornenex.breadcollage.app.work.databinding.ViewGrid2WorkBinding;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewImageView;

import kotlin.jvm.functions.Function3;

/**
 * Variant 0 draws an image slot into a bitmap sized to a view; variant 1 applies a new grid state
 * to a grid work view, changing only the parts that differ.
 */
public final class GridBitmapCaptureJob extends AbstractFunctionWithArity implements Function3 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public Object captured;

    public GridBitmapCaptureJob(BitmapTarget bitmapTarget, ImageSlot imageSlot, Continuation2 continuation2) {
        super(3, continuation2);
        this.variant = 0;
        this.primary = bitmapTarget;
        this.secondary = imageSlot;
    }

    public GridBitmapCaptureJob(Grid2State previousState, Grid2State grid2State, Grid2WorkView grid2WorkView, Continuation2 continuation2) {
        super(3, continuation2);
        this.variant = 1;
        this.captured = previousState;
        this.primary = grid2State;
        this.secondary = grid2WorkView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        TaskScope taskScope = (TaskScope) obj;
        View view = (View) obj2;
        Continuation2 continuation2 = (Continuation2) obj3;
        switch (i) {
            case 0:
                GridBitmapCaptureJob gridBitmapCaptureJob = new GridBitmapCaptureJob((BitmapTarget) this.primary, (ImageSlot) this.secondary, continuation2);
                gridBitmapCaptureJob.captured = view;
                UnitValue unitValue = UnitValue.INSTANCE;
                gridBitmapCaptureJob.invokeSuspend(unitValue);
                return unitValue;
            default:
                Grid2WorkView grid2WorkView = (Grid2WorkView) this.secondary;
                GridBitmapCaptureJob gridBitmapCaptureJob2 = new GridBitmapCaptureJob((Grid2State) this.captured, (Grid2State) this.primary, grid2WorkView, continuation2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                gridBitmapCaptureJob2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (this.variant) {
            case 0:
                ResultChecks.checkResult(obj);
                View view = (View) this.captured;
                int width = view.getWidth();
                int height = view.getHeight();
                // A view not yet laid out reports zero size, and createBitmap rejects zero
                // dimensions, so drawing is skipped until it has a size.
                if (width > 0 && height > 0) {
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    BitmapTarget bitmapTarget = (BitmapTarget) obj3;
                    bitmapTarget.bitmap = bitmapCreateBitmap;
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    float f = width;
                    ImageSlot imageSlot = (ImageSlot) obj2;
                    // Slot bounds are fractions of the view, so a center of 0.5 on a 400 wide view
                    // gives 200 pixels.
                    float fCenterX = imageSlot.bounds.centerX() * f;
                    float f2 = height;
                    RectF rectF = imageSlot.bounds;
                    float fCenterY = rectF.centerY() * f2;
                    Matrix matrix = new Matrix();
                    Bitmap bitmap = imageSlot.bitmap;
                    // Translating first centers the source bitmap on the slot center; the scale
                    // then pivots on that same point so the center stays fixed.
                    matrix.postTranslate(fCenterX - (bitmap.getWidth() / 2), fCenterY - (bitmap.getHeight() / 2));
                    matrix.postScale((rectF.width() * f) / bitmap.getWidth(), (rectF.height() * f2) / bitmap.getHeight(), fCenterX, fCenterY);
                    canvas.drawBitmap(bitmap, matrix, bitmapTarget.paint);
                    bitmapTarget.invalidate();
                }
                return unitValue;
            default:
                ResultChecks.checkResult(obj);
                Grid2State grid2State = (Grid2State) this.captured;
                // A null previous state counts as a change, so the first run always applies
                // everything.
                BitmapCropper bitmapCropper = grid2State != null ? grid2State.cropped : null;
                Grid2State grid2State2 = (Grid2State) obj3;
                boolean sameCropper = ObjectsUtil.isEqual(bitmapCropper, grid2State2.cropped);
                ViewGrid2WorkBinding binding = ((Grid2WorkView) obj2).binding;
                if (!sameCropper) {
                    binding.imageView.setImageBitmap(grid2State2.cropped.bitmap);
                    Grid2WorkViewImageView grid2WorkViewImageView = binding.imageView;
                    float f3 = grid2WorkViewImageView.offsetX;
                    Grid2Config grid2Config = grid2State2.config;
                    float f4 = grid2Config.offsetX;
                    float f5 = grid2Config.zoom;
                    float f6 = grid2Config.offsetY;
                    // Only invalidates when offset or zoom actually differ, which avoids redundant
                    // redraws.
                    if (f4 != f3 || f6 != grid2WorkViewImageView.offsetY || f5 != grid2WorkViewImageView.zoom) {
                        grid2WorkViewImageView.offsetX = f4;
                        grid2WorkViewImageView.offsetY = f6;
                        grid2WorkViewImageView.zoom = f5;
                        grid2WorkViewImageView.invalidate();
                    }
                }
                int i = grid2State2.layout;
                // The layout is reset only when it changed or there was no previous state.
                if (grid2State == null || grid2State.layout != i) {
                    binding.layoutView.setLayout(i);
                }
                ShapeBitmapEntry shapeBitmapEntry = grid2State != null ? grid2State.shapeEntry : null;
                ShapeBitmapEntry shapeBitmapEntry2 = grid2State2.shapeEntry;
                if (!ObjectsUtil.isEqual(shapeBitmapEntry, shapeBitmapEntry2)) {
                    ImageView imageView = binding.frameImage;
                    Bitmap bitmap2 = shapeBitmapEntry2 != null ? shapeBitmapEntry2.bitmap : null;
                    ImageLoaderApi imageLoader = ImageLoaders.get(imageView.getContext());
                    ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(imageView.getContext());
                    imageLoaderBuilder.cacheKey = bitmap2;
                    imageLoaderBuilder.fileSystemOptions = new ImageViewTarget(imageView);
                    ExtraKey transitionKey = RequestExtraKeys.key;
                    // Cross-fades the new frame over 200 milliseconds.
                    FadeTransitionFactory fadeTransition = new FadeTransitionFactory(200);
                    MutableExtras extras = imageLoaderBuilder.getMutableCacheState();
                    extras.entries.put(ImageRequestKeys.defaultKey, fadeTransition);
                    Drawable drawable = binding.frameImage.getDrawable();
                    // The drawable already shown serves as the placeholder, so the old frame stays
                    // visible while the new one loads.
                    imageLoaderBuilder.placeholderFactory = new ActionLambda(drawable != null ? ImageConversions.asImage(drawable) : null, 20);
                    ContentScope contentScopeBuild = imageLoaderBuilder.build();
                    ((CacheOwner) imageLoader).enqueue(contentScopeBuild);
                }
                return unitValue;
        }
    }
}
