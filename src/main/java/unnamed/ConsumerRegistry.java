/*
 * A single shared Encoder whose class setup builds a ListenerKey binding through ConfigBuilders;
 * it never encodes anything.
 */
package unnamed;

public final class ConsumerRegistry implements Encoder {
    public static final ConsumerRegistry INSTANCE = new ConsumerRegistry();

    static {
        Class<ListenerKey> keyClass = ListenerKey.class;
        ConfigBuilders.build(ConfigBuilders.bind(ListenerKey.class,
                ConfigBuilders.withIndex(ConfigBuilders.bind(keyClass, new BindingOption(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always ends in a throw: the throwable comes from Errors.wrap applied to the first
        // argument, and the second argument is ignored.
        throw Errors.wrap(obj);
    }
}
