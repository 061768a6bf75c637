package unnamed;

/**
 * Constant name sets shared across the program; never reassigned.
 */
public abstract class TokenSets {
    public static final NameSet shortTokens = NameSet.of("s", "a");

    public static final NameSet extendedTokens = NameSet.of("s", "e", "o", "r");

    public static final NameSet tagTokens = NameSet.of("fc", "sc", "sw", "t", "o");
}
