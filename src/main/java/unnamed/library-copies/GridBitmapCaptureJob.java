// Variant 1 of unnamed.GridBitmapCaptureJob kept out of the build: applying a new grid state to the
// Grid2 editor's view (Grid2State.cropped/config/shapeEntry/layout, Grid2WorkViewImageView
// offsetX/offsetY/zoom, a Coil request with a cross-fade through renamed Coil internals:
// ImageLoaderApi, ImageLoaderBuilder, ExtraKey, FadeTransitionFactory, ContentScope, CacheOwner,
// ImageConversions; found nowhere in the tree). No caller creates it (Grid2WorkView applies its
// state itself). Variant 0 (a slot's mask drawn at the view's size) is the compiled class.
// Project code kept here until those classes come in. Plain text holder, not compiled.
package unnamed;

/**
 * Suspend lambda with three arguments that compares the previous grid state with the new one. Only
 * the image, layout and frame that changed are pushed into the work view's binding.
 */
public final class GridBitmapCaptureJob extends AbstractFunctionWithArity implements Function3 {
    /**
     * Variant 1. The previous state may be null, and the continuation goes to the base class along
     * with the arity 3.
     */
    public GridBitmapCaptureJob(Grid2State previousState, Grid2State grid2State, Grid2WorkView grid2WorkView, Continuation2 continuation2) {
        super(3, continuation2);
        this.variant = 1;
        this.captured = previousState;
        this.primary = grid2State;
        this.secondary = grid2WorkView;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (i) {
            default:
                Grid2WorkView grid2WorkView = (Grid2WorkView) this.secondary;
                // Each call builds a fresh job from the captured fields, so no state carries over
                // between invocations.
                GridBitmapCaptureJob gridBitmapCaptureJob2 = new GridBitmapCaptureJob((Grid2State) this.captured, (Grid2State) this.primary, grid2WorkView, continuation2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                // invokeSuspend runs at once, and Unit is returned whatever it produces.
                gridBitmapCaptureJob2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            default:
                // The incoming result is checked before any view is touched.
                ResultChecks.checkResult(obj);
                Grid2State grid2State = (Grid2State) this.captured;
                // A null previous state counts as a change, so the first run always applies
                // everything.
                BitmapCropper bitmapCropper = grid2State != null ? grid2State.cropped : null;
                Grid2State grid2State2 = (Grid2State) obj3;
                boolean sameCropper = ObjectsUtil.isEqual(bitmapCropper, grid2State2.cropped);
                ViewGrid2WorkBinding binding = ((Grid2WorkView) obj2).binding;
                if (!sameCropper) {
                    // The new state's cropper must be non-null here, because its bitmap is read
                    // directly.
                    binding.imageView.setImageBitmap(grid2State2.cropped.bitmap);
                    Grid2WorkViewImageView grid2WorkViewImageView = binding.imageView;
                    // Offsets and zoom are compared only when the cropper changed; a config change
                    // with the same cropper is not applied in this branch.
                    float f3 = grid2WorkViewImageView.offsetX;
                    Grid2Config grid2Config = grid2State2.config;
                    float f4 = grid2Config.offsetX;
                    float f5 = grid2Config.zoom;
                    float f6 = grid2Config.offsetY;
                    // Only invalidates when offset or zoom actually differ, which avoids redundant
                    // redraws.
                    if (f4 != f3 || f6 != grid2WorkViewImageView.offsetY || f5 != grid2WorkViewImageView.zoom) {
                        // For example, a view at offsetX 0 with a config offsetX of 10 takes all
                        // three new values and redraws once.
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
                // A null previous state gives a null entry, so any non-null new entry counts as
                // changed.
                ShapeBitmapEntry shapeBitmapEntry = grid2State != null ? grid2State.shapeEntry : null;
                ShapeBitmapEntry shapeBitmapEntry2 = grid2State2.shapeEntry;
                if (!ObjectsUtil.isEqual(shapeBitmapEntry, shapeBitmapEntry2)) {
                    ImageView imageView = binding.frameImage;
                    // A null new entry gives null request data for the frame image.
                    Bitmap bitmap2 = shapeBitmapEntry2 != null ? shapeBitmapEntry2.bitmap : null;
                    ImageLoaderApi imageLoader = ImageLoaders.get(imageView.getContext());
                    ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(imageView.getContext());
                    imageLoaderBuilder.data = bitmap2;
                    // The request targets the frame ImageView, so the loaded result lands in that
                    // view.
                    imageLoaderBuilder.fileSystemOptions = new ImageViewTarget(imageView);
                    ExtraKey transitionKey = RequestExtraKeys.key;
                    // Cross-fades the new frame over 200 milliseconds.
                    FadeTransitionFactory fadeTransition = new FadeTransitionFactory(200);
                    MutableExtras extras = imageLoaderBuilder.getMutableCacheState();
                    // The fade is stored under the default key in the request's mutable extras,
                    // which attaches it to this request only.
                    extras.entries.put(ImageRequestKeys.defaultKey, fadeTransition);
                    Drawable drawable = binding.frameImage.getDrawable();
                    // The drawable already shown serves as the placeholder, so the old frame stays
                    // visible while the new one loads.
                    imageLoaderBuilder.placeholderFactory = new ActionLambda(drawable != null ? ImageConversions.asImage(drawable) : null, 20);
                    // The request is built from the builder's data, target, extras and
                    // placeholder, then handed to the loader for that view's context.
                    ContentScope contentScopeBuild = imageLoaderBuilder.build();
                    ((CacheOwner) imageLoader).enqueue(contentScopeBuild);
                }
                // Always returns the Unit value, whichever parts were updated.
                return unitValue;
        }
    }
}
