package unnamed;

/**
 * Protocol-buffer lite message holding two times, three layouts, a name and a repeated item list,
 * with a shared default instance registered at class load. parseFrom parses bytes against that
 * default and rejects a result with missing required fields. dynamicMethod answers the runtime's
 * numbered requests for the default, new instances, builders and the field table.
 */
public final class NamedItem extends LiteMessageBase {
    private static final NamedItem DEFAULT_INSTANCE = new NamedItem();
    private int bitField;
    private long startTime;
    private long endTime;
    private Layout headerInfo;
    private Layout bodyInfo;
    private Layout footerInfo;
    private String name = "";
    private ProtoList items;

    static {
        LiteMessageBase.registerDefaultInstance(NamedItem.class, DEFAULT_INSTANCE);
    }

    public NamedItem() {
        // The list starts as the shared empty list rather than null.
        this.items = ProtoArrayList.EMPTY;
    }

    public static NamedItem parseFrom(byte[] input) throws ProtoParseException {
        NamedItem prototype = DEFAULT_INSTANCE;
        int length = input.length;
        ExtensionRegistryBase extensionRegistry = ExtensionRegistryBase.EMPTY;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        LiteMessageBase parsedMessage = LiteMessageBase.parsePartialFrom(prototype, input, length, ExtensionRegistryBase.EMPTY);
        // A null parse result skips this check and is returned as null.
        if (parsedMessage != null && !LiteMessageBase.isInitialized(parsedMessage, true)) {
            Throwable error = new MissingFieldsException();
            throw new ProtoParseException(error.getMessage());
        } else {
            return (NamedItem) parsedMessage;
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessageBase message) {
        // Codes are shifted down by one: code 1 returns byte 1, code 3 the field table, code 4 a
        // fresh message, code 5 a builder and code 6 the default; code 2 and unknown codes return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", Item.class};
                NamedItem defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoData(defaultInstance, "", objects);
            case 3:
                return new NamedItem();
            case 4:
                return new NamedItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final Layout getHeader() {
        Layout header = this.headerInfo;
        if (header == null) {
            // An unset header reads as the Layout default instance, so callers never get null.
            header = Layout.getDefaultInstance();
        }

        return header;
    }

    public final String getName() {
        return this.name;
    }
}
