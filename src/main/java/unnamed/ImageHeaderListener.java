/*
 * Header callback for the platform ImageDecoder that configures decoding for one of two owners,
 * picked by mode. Mode 0 casts the owner to AnimatedDrawableDecoder and any other value casts it
 * to BitmapDecodeTask. Both paths compute a target size from the image size and the owner's
 * options, record in the shared BooleanHolder whether the image is being shrunk, and choose
 * allocator, memory policy and color space from the same options. Mode 0 ends with
 * DecoderUtils.finish, while the other mode installs a partial-image listener and sets the
 * premultiplication requirement.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    /**
     * 0 for an AnimatedDrawableDecoder owner, anything else for a BitmapDecodeTask; a mismatched
     * owner fails with ClassCastException on the first header.
     */
    public final int mode;
    public final BitmapLoadable owner;
    /**
     * Written only when the computed size differs from the source size; otherwise it keeps the
     * value the caller gave it.
     */
    public final BooleanHolder resultHolder;

    public ImageHeaderListener(BitmapLoadable bitmapLoadable, BooleanHolder booleanHolder, int i) {
        this.mode = i;
        this.owner = bitmapLoadable;
        this.resultHolder = booleanHolder;
    }

    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (mode) {
            case 0:
                Size size = imageInfo.getSize();
                int width = size.getWidth();
                int height = size.getHeight();
                DispatcherContext options = ((AnimatedDrawableDecoder) owner).options;
                PixelSize maxSize = options.maxSize;
                PixelSize sizeOverride = (PixelSize) CompositionLocalResolver.resolveDefault(options, DefaultKeys.SIZE);
                // The result packs width into the high 32 bits and height into the low 32; for
                // 200x100 the value (200L << 32) | 100 unpacks to 200 by the shift and 100 by the
                // mask.
                long scaledSize = ImageMath.computeScaledSize(width, height, maxSize, options.scaleMode, sizeOverride);
                int scaledWidth = (int) (scaledSize >> 32);
                int scaledHeight = (int) (scaledSize & 4294967295L);
                // Zero or negative source dimensions, or a computed size equal to the source,
                // leave the decoder at the source size.
                if (width > 0 && height > 0 && (width != scaledWidth || height != scaledHeight)) {
                    double scale = ImageMath.computeScale(width, height, scaledWidth, scaledHeight, ((AnimatedDrawableDecoder) this.owner).options.scaleMode);
                    boolean downscaled = scale < 1.0d;
                    this.resultHolder.value = downscaled;
                    // A shrink always resizes, an enlargement only when resizeMode is 1; for
                    // example 400x300 with scale 0.5 targets 200x150.
                    if (downscaled || ((AnimatedDrawableDecoder) this.owner).options.resizeMode == 1) {
                        imageDecoder.setTargetSize(AlphaUtils.toInt(width * scale), AlphaUtils.toInt(scale * height));
                    }
                }
                DispatcherContext currentOptions = ((AnimatedDrawableDecoder) this.owner).options;
                // 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE, so only a
                // hardware bitmap config decodes into hardware memory.
                imageDecoder.setAllocator(BitmapPolicy.isHardware(ImageRequestKeys.getBitmapConfig(currentOptions)) ? 3 : 1);
                // A true MEMORY_POLICY option selects MEMORY_POLICY_LOW_RAM (0); false selects
                // MEMORY_POLICY_DEFAULT (1).
                imageDecoder.setMemorySizePolicy(!(Boolean) CompositionLocalResolver.resolveDefault(currentOptions, ImageRequestKeys.MEMORY_POLICY) ? 1 : 0);
                ConfigKey colorSpaceKey = ImageRequestKeys.COLOR_SPACE;
                // Only a non-null ColorSpace option overrides the decoder's default target color
                // space; the option is resolved once to test and again to set.
                if (((ColorSpace) CompositionLocalResolver.resolveDefault(currentOptions, colorSpaceKey)) != null) {
                    imageDecoder.setTargetColorSpace((ColorSpace) CompositionLocalResolver.resolveDefault(currentOptions, colorSpaceKey));
                }
                if (CompositionLocalResolver.resolveDefault(currentOptions, FlagKeys.REQUIRED) != null) {
                    throw new ClassCastException();
                }
                DecoderUtils.finish(imageDecoder);
                return;
            default:
                Size size2 = imageInfo.getSize();
                int width2 = size2.getWidth();
                int height2 = size2.getHeight();
                // BitmapDecodeTask keeps its options in context; the size, allocator, memory and
                // color space steps below mirror mode 0.
                DispatcherContext context = ((BitmapDecodeTask) this.owner).context;
                PixelSize maxSize2 = context.maxSize;
                PixelSize sizeOverride2 = (PixelSize) CompositionLocalResolver.resolveDefault(context, DefaultKeys.SIZE);
                long scaledSize2 = ImageMath.computeScaledSize(width2, height2, maxSize2, context.scaleMode, sizeOverride2);
                int scaledWidth2 = (int) (scaledSize2 >> 32);
                int scaledHeight2 = (int) (scaledSize2 & 4294967295L);
                if (width2 > 0 && height2 > 0 && (width2 != scaledWidth2 || height2 != scaledHeight2)) {
                    double scale2 = ImageMath.computeScale(width2, height2, scaledWidth2, scaledHeight2, ((BitmapDecodeTask) this.owner).context.scaleMode);
                    boolean downscaled2 = scale2 < 1.0d;
                    this.resultHolder.value = downscaled2;
                    if (downscaled2 || ((BitmapDecodeTask) this.owner).context.resizeMode == 1) {
                        imageDecoder.setTargetSize(AlphaUtils.toInt(width2 * scale2), AlphaUtils.toInt(scale2 * height2));
                    }
                }
                ((BitmapDecodeTask) this.owner).getClass();
                // Installs AcceptPartialImageListener as the handler for incomplete image data.
                imageDecoder.setOnPartialImageListener(new AcceptPartialImageListener());
                DispatcherContext currentContext = ((BitmapDecodeTask) this.owner).context;
                imageDecoder.setAllocator(BitmapPolicy.isHardware(ImageRequestKeys.getBitmapConfig(currentContext)) ? 3 : 1);
                imageDecoder.setMemorySizePolicy(!(Boolean) CompositionLocalResolver.resolveDefault(currentContext, ImageRequestKeys.MEMORY_POLICY) ? 1 : 0);
                ConfigKey colorSpaceKey2 = ImageRequestKeys.COLOR_SPACE;
                if (((ColorSpace) CompositionLocalResolver.resolveDefault(currentContext, colorSpaceKey2)) != null) {
                    imageDecoder.setTargetColorSpace((ColorSpace) CompositionLocalResolver.resolveDefault(currentContext, colorSpaceKey2));
                }
                imageDecoder.setUnpremultipliedRequired(!((Boolean) CompositionLocalResolver.resolveDefault(currentContext, ImageRequestKeys.UNPREMULTIPLIED)).booleanValue());
                return;
        }
    }
}
