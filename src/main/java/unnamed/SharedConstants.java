package unnamed;

/**
 * Combines ConfigSource and ConfigSink and exposes DefaultValue.INSTANCE as DEFAULT.
 */
public interface SharedConstants extends ConfigSource, ConfigSink {
    public static final DefaultValue DEFAULT = DefaultValue.INSTANCE;
}
