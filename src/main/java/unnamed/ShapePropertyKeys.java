package unnamed;

/**
 * Property names recognised for a shape entry.
 */
public abstract class ShapePropertyKeys {
    public static final NameSet keys;

    static {
        String[] names = {"nm", "c", "o", "fillEnabled", "r", "hd"};
        keys = NameSet.of(names);
    }
}
