/*
 * A no-op callback: invoke never reads kind and always returns Unit, so kind only tells instances
 * apart, such as 19 for the initial load-more.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default `{}` callbacks of the list screens' states. Kind 19 is the "load more" a list state
 * starts with, before its paging pipeline is attached: asking for more does nothing yet.
 */
public final class DefaultTransform implements Function0<Unit> {
    public final int kind;

    public DefaultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
