/*
 * A zero-argument Kotlin lambda that forwards to the producer it wraps; each invoke calls the
 * producer again and caches nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of a fragment's lazily resolved view-model owner: it asks the owner producer
 * (the fragment itself, its parent or its activity) for the owner. The kind only tells the call
 * sites apart.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProvider(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind does not affect the result; every kind returns the producer's value.
        return this.ownerProducer.invoke();
    }
}
