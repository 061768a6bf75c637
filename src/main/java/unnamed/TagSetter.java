/*
 * A view action that tags the target's view with the given value, using the stored class as the
 * key.
 */
package unnamed;

public final class TagSetter extends ViewAction {
    public final Class keyClass;

    public TagSetter(Class keyClass) {
        this.keyClass = keyClass;
    }

    @Override
    public final void apply(ViewTarget target, Object value) {
        target.view.tag(this.keyClass, value);
    }
}
