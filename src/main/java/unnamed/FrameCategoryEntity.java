package unnamed;

public final class FrameCategoryEntity {
    public final long id;
    public final String name;
    public final boolean isNew;
    public final ProductState productState;

    public FrameCategoryEntity() {
        // The default uses Long.MIN_VALUE as id, an empty name and no product state.
        this(Long.MIN_VALUE, "", false, FilterTypeNone.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCategoryEntity)) {
            return false;
        }
        FrameCategoryEntity frameCategoryEntity = (FrameCategoryEntity) obj;
        if (this.id != frameCategoryEntity.id) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, frameCategoryEntity.name)) {
            return false;
        }
        if (this.isNew != frameCategoryEntity.isNew) {
            return false;
        }
        return ObjectsUtil.areEqual(this.productState, frameCategoryEntity.productState);
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals, so equal entities get equal hashes.
        return this.productState.hashCode() + HashUtils.hashBoolean(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.isNew);
    }

    @Override
    public final String toString() {
        return "FrameCategoryEntity(id=" + this.id + ", name=" + this.name + ", isNew=" + this.isNew + ", productState=" + this.productState + ")";
    }

    public FrameCategoryEntity(long id, String name, boolean isNew, ProductState productState) {
        this.id = id;
        this.name = name;
        this.isNew = isNew;
        this.productState = productState;
    }
}
