package unnamed;

public final class ProtoDefaultMessage extends MessageBase {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dispatch(int i, MessageRegistry messageRegistry) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                ProtoDefaultMessage protoDefaultMessage = DEFAULT_INSTANCE;
                return new MessageFactory(protoDefaultMessage, "\u0001\u0000", null);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = messageRegistry == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        MessageRegistry.register(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }
}
