/*
 * Holder whose createAnimation builds a KeyframeValueAnimation from the held value, which must be
 * a List, with second argument 1.
 */
package unnamed;

import java.util.List;

public final class ListValueHolder extends ContinuationBase {
    @Override
    public final KeyframeValueAnimation createAnimation() {
        return new KeyframeValueAnimation((List) this.value, 1);
    }

    public ListValueHolder(Object obj, int mode) {
        super(obj, mode);
    }
}
