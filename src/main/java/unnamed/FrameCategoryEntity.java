package unnamed;

/**
 * Holds a frame category's id, name, new flag and product state as an immutable value, with
 * field-by-field equality, a matching hash and a readable toString.
 */
public final class FrameCategoryEntity {
    public final long id;
    public final String name;
    public final boolean isNew;
    public final ProductState productState;

    public FrameCategoryEntity() {
        // The no-argument form uses an id of Long.MIN_VALUE, an empty name, not new, and the
        // FilterTypeNone product state.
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
        if (!ObjectsUtil.objectEquals(this.name, frameCategoryEntity.name)) {
            return false;
        }
        if (this.isNew != frameCategoryEntity.isNew) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.productState, frameCategoryEntity.productState);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order id, name, isNew, productState with a multiplier of 31,
        // which stays consistent with equals. A null name or productState makes this throw.
        return this.productState.hashCode() + (((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31) + Boolean.hashCode(this.isNew)) * 31;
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
