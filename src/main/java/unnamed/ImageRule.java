/*
 * Immutable value holding a layer index, an image index and a segmentation flag, with equality,
 * hashing and text form all built from those three fields.
 */
package unnamed;

public final class ImageRule implements LayerEdit {

    public final boolean segmentImage;

    public final int layerIndex;


    public final int imageIndex;

    public ImageRule(int layerIndex,
                     int imageIndex,
                     boolean segmentImage
    ) {
        this.layerIndex = layerIndex;
        this.imageIndex = imageIndex;
        this.segmentImage = segmentImage;

    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRule)) {
            return false;
        } else {

            ImageRule rule = (ImageRule) other;

            // Compares layer, then image, then the flag; the first mismatch returns false.
            if (        this.layerIndex != rule.layerIndex) {
                return false;
            }
            else if (imageIndex != rule.imageIndex) {
                return false;
            }

            else if (this.segmentImage != rule.segmentImage) {
                return false;
            }
            else {
                return true;
            }
        }

    }

    @Override
    public final int hashCode() {
        // Combines the fields as (31*layer + image)*31 + flagHash; for layer 1, image 2 and true
        // this is (31+2)*31 + 1231 = 2254.
        int lh =  Integer.hashCode(this.layerIndex);
        int result = 31 * lh;
        int imageHash = Integer.hashCode(this.imageIndex);

        result = (result + imageHash) * 31;
        result = Boolean.hashCode(this.segmentImage) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "ImageRule(layerIndex=" + this.layerIndex + ", imageIndex=" + this.imageIndex  + ", segmentImage=" + this.segmentImage + ")";
    }

}
