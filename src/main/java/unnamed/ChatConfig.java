/*
 * A message type with counters, flags, nested info objects, ten list fields and two strings,
 * registered as the default instance for its class when the class loads. parseFrom decodes bytes
 * against that default instance and turns a decoded message that fails the initialization check
 * into a ProtoParseException. dynamicMethod answers the runtime's numbered requests:
 * initialization state, message layout, new instances, builders and the default instance.
 */
package unnamed;

public final class ChatConfig extends LiteMessage {
  private static final ChatConfig DEFAULT_INSTANCE = new ChatConfig();
  private int bitField0;
  private int count;
  private int mode;
  private boolean enabled;
  private SessionInfo session;
  private ProfileInfo profile;
  private SettingsInfo settings;
  private RatingInfo rating;
  /**
   * Starts at 2, a value distinct from the 0 or 1 that dynamicMethod's default case stores.
   */
  private byte memoizedIsInitialized = 2;
  private ProtoList primaryItems = ProtoLists.EMPTY;
  /**
   * Each chained initializer copies the previous field, so all ten list fields start out sharing
   * the one ProtoLists.EMPTY instance.
   */
  private ProtoList secondaryItems = primaryItems;
  private ProtoList tertiaryItems = secondaryItems;
  private ProtoList quaternaryItems = tertiaryItems;
  private ProtoList quinaryItems = quaternaryItems;
  private ProtoList senaryItems = quinaryItems;
  private ProtoList septenaryItems = senaryItems;
  private ProtoList octonaryItems = septenaryItems;
  private ProtoList nonaryItems = octonaryItems;
  private String title = "";
  private String subtitle = "";
  private ProtoList denaryItems = nonaryItems;

  static {
    // Registers DEFAULT_INSTANCE under this class once, during class initialization, before any
    // parse can run.
    LiteMessage.registerDefaultInstance(ChatConfig.class, DEFAULT_INSTANCE);
  }

  public static ChatConfig parseFrom(byte[] data, ProtoExtensions extensionRegistry)
      throws ProtoParseException {
    LiteMessage parsedMessage =
        LiteMessage.parsePartial(
            DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    // A null parse result skips the check and is returned as null; a non-null message that fails
    // isInitialized is reported as a ProtoParseException carrying MissingFieldsException's
    // message.
    if (parsedMessage != null
        && !LiteMessage.isInitialized(
            parsedMessage, true)) {
      Throwable e = new MissingFieldsException();
      throw new ProtoParseException(e.getMessage());
    }
    return (ChatConfig) parsedMessage;
  }

  public static void setSettings(ChatConfig msg, SettingsInfo value) {
    msg.settings = value;
    // Value 4 is the third bit of bitField0 and records that settings has been set; other bits are
    // left untouched.
    msg.bitField0 |= 4;
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage argument) {
    // Subtracting 1 shifts the request code, so method 1 hits case 0 and method 6 hits case 5;
    // method 2 and any code outside 1 to 6 fall to the default case.
    switch (method - 1) {
      case 0: // Get memoized initialization state
        return this.memoizedIsInitialized;
      case 2: // Message info
        Object[] objects = new Object[]{"", "", ConfigItem.class, "", ConfigRule.class,
            "", ConfigOption.class, "", "",
            ConfigFilter.class, "",
            "", "",
            "", "",
            ConfigGroup.class, "",
            "", "",
            "", "",
            "", "",
            "", "",
            "", ConfigLink.class};
        ChatConfig defaultInstance = DEFAULT_INSTANCE;
        return new MessageFactory(defaultInstance,
            "",
            objects);
      case 3: // New mutable instance
        return new ChatConfig();
      case 4: // New builder
        return new ChildMessageWrapper(DEFAULT_INSTANCE);
      case 5: // Default instance
        return DEFAULT_INSTANCE;
      default: // Set memoized initialization state
        // A null argument stores 0 and any other argument stores 1; the result is always null.
        this.memoizedIsInitialized = (byte) (
            argument == null ? 0 : 1);
        return null;
    }
  }

}
