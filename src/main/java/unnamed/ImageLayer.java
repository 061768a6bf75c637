package unnamed;

import android.graphics.Bitmap;

/**
 * Places one image in a collage slot as an immutable element. It holds the slot, the image index,
 * the source holder, a bitmap that may be filtered, and the scale, X/Y translation and camera Z
 * values. The bitmask constructor and copy fill in omitted arguments, and equality covers every
 * field.
 */
public final class ImageLayer implements CollageElement {
    public final ImageSlot frameLayer;
    public final int imageIndex;
    public final ElementHolder image;
    public final Bitmap filteredBitmap;
    public final float scale;
    public final float translationXPercentage;
    public final float translationYPercentage;
    public final float cameraZPercent;

    public ImageLayer(ImageSlot imageSlot, ElementHolder imageInfo, Bitmap bitmap, float f, float f2, float f3, float f4, int i) {
        // Each set mask bit picks a default. Bit 8 takes the holder's bitmap (null if there is no
        // holder), bit 16 sets scale to 1, and bits 32, 64 and 128 set the translations and Z to
        // 0. The image index is always read from the slot, so the slot must not be null. For
        // example, a mask of 24 uses the holder's bitmap and a scale of 1.0 while keeping f2 to f4
        // as passed.
        this(imageSlot, imageSlot.imageIndex, imageInfo, (i & 8) != 0 ? imageInfo != null ? imageInfo.bitmap : null : bitmap, (i & 16) != 0 ? 1.0f : f, (i & 32) != 0 ? 0.0f : f2, (i & 64) != 0 ? 0.0f : f3, (i & 128) != 0 ? 0.0f : f4);
    }

    public ImageLayer(ImageSlot imageSlot, int i, ElementHolder imageInfo, Bitmap bitmap, float f, float f2, float f3, float f4) {
        this.frameLayer = imageSlot;
        this.imageIndex = i;
        this.image = imageInfo;
        this.filteredBitmap = bitmap;
        this.scale = f;
        this.translationXPercentage = f2;
        this.translationYPercentage = f3;
        this.cameraZPercent = f4;
    }

    /**
     * Here a set bit keeps the existing value instead: bit 2 keeps the index, 4 the holder, 8 the
     * bitmap, 16 the scale, and 32, 64 and 128 the translations and Z. The slot is always kept.
     * For example, a mask of 238 changes only the scale, to f.
     */
    public static ImageLayer copy(ImageLayer imageLayer, int i, ElementHolder imageInfo, Bitmap bitmap, float f, float f2, float f3, float f4, int i2) {
        ImageSlot imageSlot = imageLayer.frameLayer;
        int i3 = (i2 & 2) != 0 ? imageLayer.imageIndex : i;
        ElementHolder imageInfo2 = (i2 & 4) != 0 ? imageLayer.image : imageInfo;
        Bitmap bitmap2 = (i2 & 8) != 0 ? imageLayer.filteredBitmap : bitmap;
        float f5 = (i2 & 16) != 0 ? imageLayer.scale : f;
        float f6 = (i2 & 32) != 0 ? imageLayer.translationXPercentage : f2;
        float f7 = (i2 & 64) != 0 ? imageLayer.translationYPercentage : f3;
        float f8 = (i2 & 128) != 0 ? imageLayer.cameraZPercent : f4;
        return new ImageLayer(imageSlot, i3, imageInfo2, bitmap2, f5, f6, f7, f8);
    }

    public final float getCameraZPercent() {
        return this.cameraZPercent;
    }

    public final ImageSlot getFrameLayer() {
        return this.frameLayer;
    }

    public final int getImageIndex() {
        return this.imageIndex;
    }

    public final float getTranslationXPercentage() {
        return this.translationXPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLayer)) {
            return false;
        }
        ImageLayer imageLayer = (ImageLayer) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with the Float.hashCode values used in hashCode.
        if (!ObjectsUtil.objectEquals(this.frameLayer, imageLayer.frameLayer) || this.imageIndex != imageLayer.imageIndex || !ObjectsUtil.objectEquals(this.image, imageLayer.image) || !ObjectsUtil.objectEquals(this.filteredBitmap, imageLayer.filteredBitmap) || Float.compare(this.scale, imageLayer.scale) != 0 || Float.compare(this.translationXPercentage, imageLayer.translationXPercentage) != 0 || Float.compare(this.translationYPercentage, imageLayer.translationYPercentage) != 0 || Float.compare(this.cameraZPercent, imageLayer.cameraZPercent) != 0) {
            return false;
        }
        return true;
    }

    public final float getTranslationYPercentage() {
        return this.translationYPercentage;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. A null holder or bitmap
        // contributes 0, while frameLayer must not be null.
        int hashInt = (Integer.hashCode(this.imageIndex) + this.frameLayer.hashCode() * 31) * 31;
        ElementHolder imageInfo = this.image;
        Bitmap bitmap = this.filteredBitmap;
        int result = ((bitmap == null ? 0 : bitmap.hashCode()) + ((hashInt + (imageInfo == null ? 0 : imageInfo.hashCode())) * 31)) * 31;
        result = (Float.hashCode(this.scale) + result) * 31;
        result = (Float.hashCode(this.translationXPercentage) + result) * 31;
        result = (Float.hashCode(this.translationYPercentage) + result) * 31;
        return Float.hashCode(this.cameraZPercent) + result;
    }

    @Override
    public final String toString() {
        // The label printed is "Image", not the class name.
        return "Image(frameLayer=" + this.frameLayer + ", imageIndex=" + this.imageIndex + ", image=" + this.image + ", filteredBitmap=" + this.filteredBitmap + ", scale=" + this.scale + ", translationXPercentage=" + this.translationXPercentage + ", translationYPercentage=" + this.translationYPercentage + ", cameraZPercent=" + this.cameraZPercent + ")";
    }
}
