package unnamed;

public final class ProtoEncoderConfig {
    /**
     * Field name sets: "ef" for the outer effects and "nm" and "v" for each inner effect.
     */
    public static final NameSet EFFECTS_NAMES = NameSet.of("ef");
    public static final NameSet INNER_EFFECT_NAMES = NameSet.of("nm", "v");

    public HeaderEncoder headerEncoder;
    public ValueEncoder keyEncoder;
    public ValueEncoder valueEncoder;
    public ValueEncoder timestampEncoder;
    public ValueEncoder extraEncoder;
}
