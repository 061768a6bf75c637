// Copies of library internals whose library is on the class path, kept out of the build (not
// compiled): kinds of unnamed.DecodeLambda.invoke() that ran Room/SQLite, lifecycle, navigation
// R8-renamed members, kotlinx.coroutines' future cancel-on-cancel handler, Kotlin's array iterator,
// accompanist's drawable painter, Coil's bitmap/GIF decoders and memory-cache sizing, and
// kotlinx.serialization's descriptor builders. Nothing in the project's own code creates these
// kinds; the compiled DecodeLambda's switch falls to its default for them.
package unnamed;
import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import coil3.gif.MovieDrawable;
import coil3.gif.internal.UtilsKt$animatable2CompatCallbackOf$1;
import com.anythink.banner.api.ATBannerView;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.launch.LaunchViewModel;
import com.dornenex.breadcollage.app.profile.FeedbackFragment;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import okio.BufferedSource;
import okio.Okio;

// Cases moved out of unnamed.DecodeLambda's switch (copies of library internals):
class DecodeLambda_LibraryCopies {
    /**
     * Each kind casts target to the one type it expects and returns that kind's result; a target
     * of any other type fails with ClassCastException before any work is done.
     */
    void cases(Object target, int kind) {
        switch (kind) {
                case 1:
                    return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) target);

                case 2:
                    {
                        // The held future is cancelled only if one has been set.
                        FutureHolder future = (FutureHolder) ((ContinuationRef) target).future;
                        if (future != null) {
                            future.cancel(null);
                        }
                        return unit;
                    }

                case 3:
                    {
                        Object[] items = (Object[]) target;
                        return new ReadOnlyListIterator(items, 3);
                    }

                case 4:
                    {
                        // Reads bounds and EXIF orientation first, then decodes with sampling and applies the orientation
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The decode reads task.source through ConvertedBody, and every byte used
                        // below comes from that one buffered stream, either through a peek or
                        // directly.
                        BitmapDecodeTask task = (BitmapDecodeTask) target;
                        BufferedSource rawSource = ((ConvertedBody) task.source).source();
                        // Wrapping the raw source lets capturing keep the exception of a failed
                        // read in its exception field, which is checked after the bounds pass,
                        // after the EXIF pass and after the full decode.
                        ExceptionCapturingSource capturing = new ExceptionCapturingSource(rawSource);
                        BufferedSource imageSource = Okio.buffer(capturing);
                        // This first pass reads only the dimensions and MIME type. It reads from a
                        // peek, so the buffered bytes stay in place for the full decode below.
                        options.inJustDecodeBounds = true;
                        // With inJustDecodeBounds true, decodeStream allocates no pixels and only
                        // fills outWidth, outHeight, outMimeType and outConfig, which the steps
                        // below read.
                        BitmapFactory.decodeStream(imageSource.peek().inputStream(), null, options);
                        // Read failures are recorded by ExceptionCapturingSource and rethrown
                        // here. Without this check, an I/O error would look like an undecodable
                        // image.
                        Exception error1 = (Exception) capturing.exception;
                        if (error1 != null) {
                            throw error1;
                        }
                        // Reset before the full decode; left true, the final decodeStream would
                        // again return no bitmap and end in the null-bitmap error.
                        options.inJustDecodeBounds = false;
                        Paint paint = PaintHolder.paint;
                        String outMimeType = options.outMimeType;
                        ((RequestSource) task.resource).getClass();
                        StateHolder3 info;
                        // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF. Every other
                        // type, or an unknown type, uses StateHolder3.DEFAULT.
                        if ((outMimeType != null && (outMimeType.equals("image/jpeg")
                                || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                                || outMimeType.equals("image/heif")) ? 1 : 0) != 0) {
                            Object bitsPerSample = ExifInterface.BITS_PER_SAMPLE_RGB;
                            // EXIF is read through another peek, so imageSource is still not
                            // consumed.
                            InputStream stream = imageSource.peek().inputStream();
                            BoundedInputStream boundedStream = new BoundedInputStream(stream);
                            ExifInterface ei = new ExifInterface(boundedStream);
                            // The mirror flag and the rotation in degrees are stored in
                            // StateHolder3, whose enabled and count fields are read back below as
                            // mirrored and rotation.
                            boolean flipped = ei.isFlipped();
                            int rotationDegrees = ei.getRotationDegrees();
                            info = new StateHolder3(flipped, rotationDegrees);
                        } else {
                            info = StateHolder3.DEFAULT;
                        }
                        // Errors raised while reading EXIF are checked here, before any decode
                        // options are committed.
                        Exception error2 = (Exception) capturing.exception;
                        if (error2 != null) {
                            throw error2;
                        }
                        // An immutable bitmap is requested; the mirror and rotation path never
                        // edits it in place but draws it into a new bitmap.
                        options.inMutable = false;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // task.context supplies every request option read below: color space,
                        // premultiplication, config, RGB_565 permission, size spec, view size and
                        // fill mode.
                        DispatcherContext context = task.context;
                        // A preferred color space is applied only on API 26+ and only when the
                        // request sets one.
                        if (sdkInt >= 26 && ImageRequestKeys.getColorSpace(context) != null) {
                            PlatformCompat.setPreferredColorSpace(options,
                                    (ColorSpace) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.colorSpaceKey));
                        }
                        // Premultiplied alpha follows the request's setting rather than the
                        // BitmapFactory default.
                        options.inPremultiplied = (Boolean) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.premultipliedKey);
                        // config starts as the request's value and may be changed by the two
                        // checks below before it becomes inPreferredConfig.
                        Bitmap.Config config = (Bitmap.Config) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.configKey);
                        int rotation = info.count;
                        boolean mirrored = info.enabled;
                        // Mirroring or rotating redraws the bitmap onto a Canvas. For that, a null
                        // config, or one for which ConfigUtils.needsArgb is true, is replaced with
                        // ARGB_8888.
                        if ((mirrored || rotation > 0) && (config == null || ConfigUtils.needsArgb(config))) {
                            // For example, a rotated JPEG requested with a null config is decoded
                            // as ARGB_8888 here, and may then become RGB_565 in the next step when
                            // the request allows it.
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // RGB_565 is chosen only when the request allows it, the config is
                        // ARGB_8888 and the source is JPEG. JPEG has no alpha channel, so nothing
                        // is lost.
                        if ((Boolean) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.rgb565Key)
                                && config == Bitmap.Config.ARGB_8888
                                && ObjectsUtil.objectEquals(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        // A source that reports RGBA_F16 keeps it on API 26+, unless HARDWARE was
                        // requested.
                        options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                                && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                        int outWidth = options.outWidth;
                        int outHeight;
                        // Both source dimensions must be positive, or the sampling below is
                        // skipped.
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            int targetWidth;
                            if (rotation != 90 && rotation != 270) {
                                targetWidth = outWidth;
                            } else {
                                targetWidth = outHeight;
                            }
                            // After these two steps, targetWidth and outWidth hold the width and
                            // height as displayed. They are swapped for 90 and 270 degree
                            // rotations. A 4000x3000 source rotated 90 gives targetWidth 3000 and
                            // outWidth 4000.
                            if (rotation != 90 && rotation != 270) {
                                outWidth = outHeight;
                            }
                            // The calculator combines the displayed source size with the request's
                            // size spec and the context's view size and fill mode to choose the
                            // requested dimensions.
                            SizeSpec sizeSpec = (SizeSpec) CompositionLocalResolver.resolveDefault(context, ScaleKey.sizeKey);
                            SizeSpec viewSize = context.size;
                            FillMode fillMode = context.fillMode;
                            // The result packs the requested width into the high 32 bits and the
                            // height into the low 32 bits.
                            long packedSize = SampleSizeCalculator.calculate(targetWidth, outWidth, viewSize, fillMode, sizeSpec);
                            // Shifting right by 32 takes the width, and masking with 0xffffffffL
                            // keeps the low half as the height: a packed value of (1000 << 32) |
                            // 800 gives 1000 and 800.
                            int sampleWidth = (int) (packedSize >> 32);
                            int sampleHeight = (int) (packedSize & 0xffffffffL);
                            // Each ratio is floored to a power of two, matching how BitmapFactory
                            // treats inSampleSize. For example, 3000 / 1000 = 3 becomes 2.
                            int widthPow = Integer.highestOneBit(targetWidth / sampleWidth);
                            int heightPow = Integer.highestOneBit(outWidth / sampleHeight);
                            // Worked example: a 4000x3000 source with no rotation, for which the
                            // calculator returns 1000 by 1000, gives widthPow highestOneBit(4) = 4
                            // and heightPow highestOneBit(3) = 2.
                            int ordinal = fillMode.ordinal();
                            int max;
                            // Ordinal 0 takes the smaller factor and ordinal 1 the larger. Any
                            // other ordinal throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new CodedException(false);
                                }
                                // Ordinal 1 keeps 4 in the example, so the sampled image is
                                // 1000x750 and fits inside the requested box.
                                max = Math.max(widthPow, heightPow);
                            } else {
                                // Ordinal 0 keeps 2 in the example, so the sampled image is
                                // 2000x1500 and still covers the requested box on both sides.
                                max = Math.min(widthPow, heightPow);
                            }
                            // highestOneBit yields 0 when the source is smaller than the requested
                            // size, so the sample size is clamped to 1.
                            if (max < 1) {
                                max = 1;
                            }
                            // BitmapFactory divides both sides by this factor while decoding,
                            // which is why only powers of two were chosen above.
                            options.inSampleSize = max;
                            // The same factor as a double, so the divisions below keep their
                            // fractions instead of truncating.
                            double sampleSize = max;
                            // This is the scale still needed after sampling: the requested size
                            // divided by the sampled size. A width of 3000 sampled by 2 gives
                            // 1500, and a requested 1000 gives 0.667.
                            double scaleW = sampleWidth / (targetWidth / sampleSize);
                            double scaleH = sampleHeight / (outWidth / sampleSize);
                            int ordinalAgain = fillMode.ordinal();
                            double min;
                            // The choice is reversed from the sample-size step. Ordinal 0 now
                            // takes the larger scale and ordinal 1 the smaller.
                            if (ordinalAgain != 0) {
                                if (ordinalAgain != 1) {
                                    throw new CodedException(false);
                                }
                                // Ordinal 1 continuing the example: sampled by 4, the scales are
                                // 1000 / 1000 = 1.0 and 1000 / 750 = 1.333, and the smaller, 1.0,
                                // leaves the 1000x750 image unscaled.
                                min = Math.min(scaleW, scaleH);
                            } else {
                                // Ordinal 0 continuing the example: sampled by 2, the scales are
                                // 1000 / 2000 = 0.5 and 1000 / 1500 = 0.667, and the larger,
                                // 0.667, gives about 1333x1000, so both sides still reach the
                                // requested size.
                                min = Math.max(scaleW, scaleH);
                            }
                            // When scaleType is 2, the scale is capped at 1.0, so the decode never
                            // enlarges.
                            if (context.scaleType == 2 && min > 1.0) {
                                min = 1.0;
                            }
                            boolean unscaled;
                            // The comparison is exact: only a scale of exactly 1.0, as in the
                            // ordinal 1 example or after the cap above, turns density scaling off.
                            if (min == 1.0) {
                                unscaled = true;
                            } else {
                                unscaled = false;
                            }
                            // With inScaled true, BitmapFactory resizes the sampled pixels by
                            // inTargetDensity / inDensity during the decode itself, so no second
                            // scaling pass is needed.
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                if (min > 1.0) {
                                    // The scale is expressed as the ratio inTargetDensity /
                                    // inDensity. Integer.MAX_VALUE is the fixed side to keep
                                    // precision. A scale of 2.0 gives inDensity ≈ MAX_VALUE / 2.
                                    options.inDensity = AlphaUtils.roundToInt(Integer.MAX_VALUE / min);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    // For a shrink, inDensity stays at Integer.MAX_VALUE and the
                                    // target is MAX_VALUE times the scale; because the scale is
                                    // below 1.0 the product stays inside the int range, and the
                                    // 0.667 example gives a target of about two thirds of
                                    // MAX_VALUE.
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = AlphaUtils.roundToInt(Integer.MAX_VALUE * min);
                                }
                            }
                        } else {
                            // When the bounds are unknown, the image is decoded at full size with
                            // no scaling.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                        Bitmap bitmap;
                        try {
                            // This decode reads imageSource itself, not a peek. On a throw, the
                            // source is closed before the exception propagates.
                            bitmap = BitmapFactory.decodeStream(imageSource.inputStream(), null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ThrowableUtils.closeFinally(imageSource, e);
                            }
                        }
                        // On success the source is closed here; on failure it was closed in the
                        // finally above, so each path closes it once.
                        imageSource.close();
                        // Read errors during the full decode are surfaced here, ahead of the
                        // generic null-bitmap error.
                        Exception error3 = (Exception) capturing.exception;
                        if (error3 != null) {
                            throw error3;
                        }
                        if (bitmap == null) {
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        }
                        // The bitmap takes the display density, so BitmapDrawable does not rescale
                        // it again when drawing.
                        bitmap.setDensity(context.getContext().getResources().getDisplayMetrics().densityDpi);
                        // The transform runs only when a mirror or a rotation is needed; otherwise
                        // the decoded bitmap is wrapped as it is.
                        if (mirrored || rotation > 0) {
                            // The image is mirrored first, then rotated, both about the center.
                            // mapRect then finds where the result lands, and the translate moves
                            // its top-left corner back to the origin.
                            Matrix matrix = new Matrix();
                            // Center of the decoded bitmap, the pivot for both the mirror and the
                            // rotation.
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (mirrored) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            // For a 400x300 bitmap rotated 90 degrees about (200, 150), mapRect
                            // gives left 50 and top -50, so the translate below shifts by (-50,
                            // 50) and the result fills a 300x400 bitmap from the origin.
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            // A mirror alone about the center maps the rectangle onto itself, so
                            // left and top stay 0 and the translate is left out.
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // For 90 and 270 degrees, the output bitmap has width and height
                            // swapped. A null config falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                // A 180 degree rotation or a mirror alone keeps the original width
                                // and height.
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            // Drawing through the matrix applies mirror, rotation and translation
                            // in one pass onto the new bitmap.
                            new Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.paint);
                            // The source bitmap is recycled once drawn. Only the transformed copy
                            // is returned.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getContext().getResources();
                        // Wrapping in a BitmapDrawable with the app resources pairs the bitmap
                        // with the display density set above.
                        ImageData imageData = ResultWrapper.wrap(new BitmapDrawable(resources, bitmap));
                        // The result is flagged as sampled when it was either downsampled or
                        // density-scaled.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(imageData, sampled);
                    }

                case 6:
                    // Returns an immutable one-element list holding target.
                    return Collections.singletonList((FragmentNavHost) target);

                case 7:
                    return CoroutineLiveData.a((CoroutineLiveData) target);

                case 9:
                    {
                        DrawablePainter painter = (DrawablePainter) target;
                        return new DrawablePainterWrapper(painter);
                    }

                case 12:
                    return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);

                case 13:
                    {
                        GifRequest gifRequest = (GifRequest) target;
                        // The body is closed on both the success and the failure path.
                        ConvertedBody body = SourceFactory.open(gifRequest.source, true);
                        Movie movie;
                        try {
                            // Movie.decodeStream reads the GIF from the body's stream before the
                            // body is closed below.
                            movie = Movie.decodeStream(body.source().inputStream());
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeResource(body, e);
                            }
                        }
                        // Passing null as the cause closes the body on the success path, where
                        // there is no earlier exception to attach.
                        CloseableKt.closeResource(body, null);
                        // A null movie, or one with a non-positive width or height, is treated as
                        // a decode failure.
                        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                            throw new IllegalStateException("Failed to decode GIF.");
                        }
                        boolean opaque = movie.isOpaque();
                        // As in the bitmap path, every request option comes from this
                        // DispatcherContext.
                        DispatcherContext context = gifRequest.context;
                        // RGB_565 is used only for an opaque GIF when the request allows it.
                        // Otherwise ARGB_8888 is used when ConfigUtils.needsArgb is true, and the
                        // configured value in all other cases.
                        Bitmap.Config config = opaque && ((Boolean) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.rgb565Key)).booleanValue()
                                ? Bitmap.Config.RGB_565
                                : ConfigUtils.needsArgb(ImageRequestKeys.getBitmapConfig(context)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) CompositionLocalResolver.resolveDefault(context, ImageRequestKeys.configKey);
                        FillMode fillMode = context.fillMode;
                        // The drawable receives the decoded movie together with the chosen config
                        // and the context's fill mode.
                        MovieDrawable drawable = new MovieDrawable(movie, config, fillMode);
                        RepeatCountKey repeatKey = GifKeys.repeatCountKey;
                        // A repeat count of -2 leaves the drawable's default in place. Values
                        // below -1 are rejected, and -1 or higher is applied.
                        if (((Number) CompositionLocalResolver.resolveDefault(context, repeatKey)).intValue() != -2) {
                            // Examples: 0 and -1 are accepted and stored, while -3 fails with an
                            // IllegalArgumentException whose message carries the value.
                            int intValue = ((Number) CompositionLocalResolver.resolveDefault(context, repeatKey)).intValue();
                            if (intValue < -1) {
                                String s = ComposeHelpers.concat(intValue, "Invalid repeatCount: ").toString();
                                throw new IllegalArgumentException(s);
                            }
                            drawable.D = intValue;
                        }
                        // Both callbacks are looked up once each; null means no callback of that
                        // kind was set.
                        Function0 startCallback = (Function0) CompositionLocalResolver.resolveDefault(context, GifKeys.startCallbackKey);
                        Function0 endCallback = (Function0) CompositionLocalResolver.resolveDefault(context, GifKeys.endCallbackKey);
                        // An animation callback is registered only when a start or end callback is
                        // set.
                        if (startCallback != null || endCallback != null) {
                            // The callback object receives both functions; either may be null when
                            // only one is set.
                            drawable.registerAnimationCallback(new UtilsKt$animatable2CompatCallbackOf$1(startCallback,
                                    endCallback));
                        }
                        if (CompositionLocalResolver.resolveDefault(context, GifKeys.unsupportedKey) != null) {
                            throw new ClassCastException();
                        }
                        drawable.E = null;
                        drawable.F = 1;
                        drawable.G = false;
                        // invalidateSelf asks the drawable's callback to redraw, so the settings
                        // applied just above take effect.
                        drawable.invalidateSelf();
                        ImageData imageData = ResultWrapper.wrap(drawable);
                        // A GIF result is never flagged as sampled, since no sample size or
                        // density scaling is applied on this path.
                        return new DecodeResult(imageData, false);
                    }

                case 21:
                    {
                        // Memory cache sized as a share of the app's memory class, smaller on low-RAM devices
                        Context context = ((CrashReporter) target).context;
                        // The cache takes 20% of the memory class, or 15% on low-RAM devices. If
                        // the ActivityManager lookup fails, 20% is kept.
                        double percent = 0.2;
                        try {
                            // If getSystemService returns null, the call on it throws
                            // NullPointerException, which the catch below also absorbs, keeping
                            // 20%.
                            if (ContextCompat.getSystemService(context, ActivityManager.class).isLowRamDevice()) {
                                percent = 0.15;
                            }
                        } catch (Exception e) {
                        }
                        if (!(0.0 <= percent) || !(percent <= 1.0)) {
                            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                        }
                        // The same counter instance goes to the strategy and to SizedCache, so
                        // both work with one shared counter.
                        CacheCounter counter = new CacheCounter(2);
                        // If the lookup fails, 256 MB is assumed. Apps flagged for a large heap
                        // (0x100000) use the large memory class.
                        int memoryClassMb = 256;
                        try {
                            ActivityManager systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                            // A null ActivityManager or any failing call leaves memoryClassMb at
                            // 256.
                            memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0 ? systemService.getLargeMemoryClass()
                                    : systemService.getMemoryClass();
                        } catch (Exception e) {
                        }
                        // The multiplication is done in long, so it cannot overflow int. 256 MB at
                        // 20% gives 53,687,091 bytes, and 128 MB at 15% gives 20,132,659 bytes.
                        long maxBytes = (long) (percent * (memoryClassMb * 1048576L));
                        // A zero size, from a memory class of 0, uses ObjectPool2 instead of
                        // ResultEnvelope.
                        CacheStrategy strategy = maxBytes > 0L ? new ResultEnvelope(maxBytes, counter) : new ObjectPool2(counter, 7);
                        // SizedCache wraps the chosen strategy together with the shared counter.
                        return new SizedCache(strategy, counter);
                    }

                case 24:
                    return NavBackStackEntry.a((NavBackStackEntry) target);

                case 25:
                    return NavDestinationImpl.b((String) target);

                case 26:
                    return NavHostFragment.f((NavHostFragment) target);

                case 27:
                    // Reads the state flow's current value without suspending and casts it to
                    // NavDestinationBase; a non-null value of another type fails with
                    // ClassCastException.
                    return (NavDestinationBase) ((CacheOwner) target).holder.stateFlow.getValue();

                case 28:
                    {
                        Sentinel kind = Sentinel.Quaternary;
                        // The element array is empty, so the list handed to the descriptor below
                        // is empty too.
                        Descriptor[] elements = new Descriptor[0];
                        // These checks apply the descriptor builder's rules: a non-blank serial
                        // name, and no class kind. The resulting descriptor has no elements.
                        if (StringUtils.isBlank("kotlin.Unit")) {
                            throw new IllegalArgumentException("Blank serial names are prohibited");
                        }
                        if (kind.equals(Sentinel.Primary)) {
                            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                        // The name registry is created from the same serial name as the
                        // descriptor.
                        NamedRegistry names = new NamedRegistry("kotlin.Unit");
                        ((EmptyObjectSerializer) target).getClass();
                        int size = names.elementNames.size();
                        List list = ArrayUtils.asList(elements);
                        // The descriptor gets the serial name, the kind, the element count, the
                        // empty element list and the name registry.
                        return new RecordDescriptor("kotlin.Unit", kind, size, list, names);
                    }

                default:
                    {
                        PolymorphicKind kind = PolymorphicKind.OPEN;
                        Descriptor[] elements = new Descriptor[0];
                        // target must be the PolymorphicSerializer whose descriptor is built; its
                        // module is read after the build.
                        PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                        // The polymorphic descriptor is wrapped together with the serializer's
                        // module.
                        RecordDescriptor descriptor = SerialDescriptorBuilder.buildCustom("kotlinx.serialization.Polymorphic", kind, elements, new ActionLambda(serializer, 27));
                        SerializersModuleHolder module = serializer.serializersModule;
                        // ContextDescriptor pairs the built descriptor with the module held by the
                        // serializer.
                        return new ContextDescriptor(descriptor, module);
                    }
        }
    }
}
