package unnamed;

/**
 * Holds a fixed snapshot whose fields are all copied from a SnapshotBuilder once at construction.
 * The boxed Boolean and Integer fields can hold null.
 */
public final class SnapshotData {
    public final String id;
    public final String title;
    public final String description;
    public final String thumbnailUrl;
    public final ImageSource source;
    public final String category;
    public final Boolean isNew;
    public final Boolean isLocked;
    public final Boolean isVisible;
    public final Integer sortOrder;
    public final Integer version;

    public SnapshotData(SnapshotBuilder snapshotBuilder) {
        this.id = snapshotBuilder.id;
        this.title = snapshotBuilder.title;
        this.description = snapshotBuilder.description;
        this.thumbnailUrl = snapshotBuilder.thumbnailUrl;
        // The builder's source is cast to ImageSource, so any other type throws ClassCastException
        // here.
        this.source = (ImageSource) snapshotBuilder.source;
        this.category = snapshotBuilder.category;
        this.isNew = snapshotBuilder.isNew;
        this.isLocked = snapshotBuilder.isLocked;
        this.isVisible = snapshotBuilder.isVisible;
        this.sortOrder = snapshotBuilder.sortOrder;
        this.version = snapshotBuilder.version;
    }
}
