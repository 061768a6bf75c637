/*
 * Holds one ItemSource, set at construction and never reassigned.
 */
package unnamed;

public final class ItemHolder2 {

    public final ItemSource source;

    public ItemHolder2(ItemSource source) {
        this.source = source;
    }
}
