/*
 * Wraps one frame item as a deep link. Equality, hash and text all depend on the item alone, so
 * two links with equal items are equal.
 */
package unnamed;

/** A link that carries a whole frame template; Home opens it like a tapped frame. */
public final class TemplateLink implements DeepLink {
    public final FrameItem2 item;

    public TemplateLink(FrameItem2 item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TemplateLink && ObjectsUtil.objectEquals(this.item, ((TemplateLink) other).item));
    }

    @Override
    public final int hashCode() {
        // Uses the item's own hash, which matches equals comparing the items.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "TemplateLink(item=" + this.item + ")";
    }
}
