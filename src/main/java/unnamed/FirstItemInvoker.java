/*
 * Defers a call to perform on the first ActionItem of a list and returns its result. Both kinds do
 * the same thing, and an empty list throws IndexOutOfBoundsException when invoked.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FirstItemInvoker implements Function0 {
    public final int kind;
    public final List items;

    public FirstItemInvoker(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ActionItem) this.items.get(0)).perform();
            default:
                return ((ActionItem) this.items.get(0)).perform();
        }
    }
}
