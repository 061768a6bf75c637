/*
 * Value-typed list key: two queries for the same image count are equal and hash alike, so either
 * one finds the same stored rows.
 */
package unnamed;

/**
 * The frame editor's list of frames that hold a given number of images: its rows are stored in the
 * Frame table under the text "imageCount<n>" (read back by CategoryParser as a named key).
 */
public final class FramePageQuery implements CategoryKey {
    public final int imageCount;

    public FramePageQuery(int imageCount) {
        this.imageCount = imageCount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FramePageQuery && this.imageCount == ((FramePageQuery) other).imageCount);
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, which is consistent with equals.
        return this.imageCount;
    }

    @Override
    public final String toString() {
        // Example: 3 images gives imageCount3. FrameRepository.loadFrames also builds its paging
        // flag name from this text, giving has_more_framesimageCount3.
        return "imageCount" + this.imageCount;
    }
}
