package unnamed;

public abstract class NoReceiverFunction extends PropertyReferenceBase {

    public NoReceiverFunction(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }
}
