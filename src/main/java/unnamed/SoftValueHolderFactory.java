/*
 * ClassValue that gives each Class its own SoftValueHolder, starting with a soft reference to
 * null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftValueHolderFactory extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        SoftValueHolder holder = new SoftValueHolder();
        holder.reference = new SoftReference<>(null);
        return holder;
    }
}
