package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.CallableReference;

/**
 * Property reference base with no bound receiver, passing owner, name, signature and flags
 * straight to PropertyReference.
 */
public abstract class NoReceiverFunction extends PropertyReference {

    public NoReceiverFunction(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
