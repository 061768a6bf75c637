/*
 * A value object for a sticker detail holding an id, a category id, a blend mode that may be null,
 * and a zip file item. Equality, hashing and the string form cover all four fields.
 */
package unnamed;

import androidx.core.graphics.BlendModeCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDetailEntity {
    public final long id;
    public final long categoryId;
    public final BlendModeCompat blendMode;
    public final ZipFileItem file;

    public StickerDetailEntity(long id, long categoryId, BlendModeCompat blendMode, ZipFileItem file) {
        this.id = id;
        this.categoryId = categoryId;
        this.blendMode = blendMode;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StickerDetailEntity)) {
            return false;
        } else {
            StickerDetailEntity that = (StickerDetailEntity)obj;
            if(this.id != that.id)
                return false;
            if(this.categoryId != that.categoryId)
                return false;
           // Blend modes are compared by identity, which is enough because BlendModeCompat values
           // are enum constants.
           if(this.blendMode != that.blendMode)
                return false;
           if(!Intrinsics.areEqual(this.file, that.file))
                return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        // Worked example: for id 1 and categoryId 2, this gives (2 + 1 * 31) * 31 = 1023. The
        // blend hash is then added and the total multiplied by 31, and finally the file hash is
        // added.
        int result = (Long.hashCode(this.categoryId) + hashCode * 31) * 31;
        BlendModeCompat blendModeCompat = this.blendMode;
        // A null blend mode contributes 0, matching equals, where two null modes count as equal.
        result = (result + (blendModeCompat == null ? 0 : blendModeCompat.hashCode())) * 31;
        return (result) + this.file.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StickerDetailEntity(id=");
        sb.append(this.id);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }
}
