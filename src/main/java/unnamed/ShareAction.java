/*
 * A profile menu action carrying text content, compared and hashed by that content, so two actions
 * with equal content are equal.
 */
package unnamed;

/**
 * Profile menu action that shares the entry's content (the menu entry's jump type 1).
 */
public final class ShareAction implements BannerAction {
    public final String content;

    public ShareAction(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // ObjectsUtil.objectEquals compares the two contents, so equality depends only on content.
        return this == other || (other instanceof ShareAction && ObjectsUtil.objectEquals(this.content, ((ShareAction) other).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareAction(content=" + this.content + ")";
    }
}
