/*
 * Stateless deep link with a private constructor, so INSTANCE is its only value and identity
 * comparison suffices.
 */
package unnamed;

/** The link categoryType=multiscreenPuzzle; Home opens the scroll editor. */
public final class ScrollLink implements DeepLink {
    public static final ScrollLink INSTANCE = new ScrollLink();

    private ScrollLink() {
    }

    @Override
    public final String toString() {
        return "ScrollLink";
    }
}
