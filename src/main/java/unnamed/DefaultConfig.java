package unnamed;

public abstract class DefaultConfig {
    public static final NameSet EMPTY_HEADERS =
            NameSet.of("", "", "", "", "");
}
